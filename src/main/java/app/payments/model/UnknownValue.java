/*
 * Any two UnknownValue instances are equal whatever string they wrap, with a fixed hash and the
 * text Unknown, so the wrapped value is visible only through getValue.
 */
package app.payments.model;

public final class UnknownValue extends StringValue {

  public static final UnknownValue EMPTY = new UnknownValue("");

  public UnknownValue(String str) {
    super(str);
  }

  @Override
  public final boolean equals(Object object) {
    return this == object || object instanceof UnknownValue;
  }

  @Override
  public final int hashCode() {
    return -859630198;
  }

  @Override
  public final String toString() {
    return "Unknown";
  }
}
