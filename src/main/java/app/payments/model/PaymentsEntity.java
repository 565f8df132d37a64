/*
 * Holds a payment list together with a cursor string and a has-next-page flag in final fields;
 * equals, hashCode and toString each cover all three.
 */
package app.payments.model;

import java.util.ArrayList;
import util.StringBuilders;

public final class PaymentsEntity {

  public final String afterCursor;
  public final boolean hasNextPage;
  public final ArrayList payments;

  /**
   * The argument order (cursor, list, flag) differs from the field order, and none of the
   * arguments is null-checked.
   */
  public PaymentsEntity(String afterCursor, ArrayList payments, boolean hasNextPage) {
    this.afterCursor = afterCursor;
    this.hasNextPage = hasNextPage;
    this.payments = payments;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof PaymentsEntity)) {
      return false;
    }
    PaymentsEntity paymentsEntity = (PaymentsEntity) object;
    // A null afterCursor or payments on this instance throws NullPointerException here and in
    // hashCode; a null field on the argument only makes equals return false.
    return this.afterCursor.equals(paymentsEntity.afterCursor)
      && this.hasNextPage == paymentsEntity.hasNextPage
      && this.payments.equals(paymentsEntity.payments);
  }

  @Override
  public final int hashCode() {
    // The cursor hash and the flag are combined first, then the list hash is added on top of that
    // result.
    return this.payments.hashCode()
      + androidx.compose.animation.c_2.e(this.afterCursor.hashCode() * 31, 31, this.hasNextPage);
  }

  @Override
  public final String toString() {
    return StringBuilders.appendAndClose(
      ")",
      new StringBuilder("PaymentsEntity(afterCursor=")
        .append(this.afterCursor)
        .append(", hasNextPage=")
        .append(this.hasNextPage)
        .append(", payments="),
      this.payments
    );
  }
}
