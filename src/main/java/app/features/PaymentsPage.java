/*
 * Pairs a raw list of payments with a Cursors2 value in final fields; equality and hash cover both
 * fields, and neither argument is checked for null.
 */
package app.features;

import java.util.ArrayList;

public final class PaymentsPage {
    public final ArrayList payments;
    public final Cursors2 cursors;

    public PaymentsPage(ArrayList arrayList, Cursors2 cursors) {
        this.payments = arrayList;
        this.cursors = cursors;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentsPage)) {
            return false;
        }
        PaymentsPage paymentsPage = (PaymentsPage) obj;
        // A null field on this instance throws NullPointerException here and in hashCode.
        return this.payments.equals(paymentsPage.payments) && this.cursors.equals(paymentsPage.cursors);
    }

    @Override
    public final int hashCode() {
        // Example: a payments hash of 2 and a cursors hash of 5 give 2*31+5 = 67.
        return this.cursors.hashCode() + (this.payments.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Payments(payments=" + this.payments + ", cursors=" + this.cursors + ")";
    }
}
