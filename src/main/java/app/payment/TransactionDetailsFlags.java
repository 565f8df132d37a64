/*
 * Immutable value holder for four booleans that decide which transaction-detail sections are
 * shown: fees and charges, refund, reversal and receipt. Equality compares all four fields, and
 * hashing combines all four, so instances work as keys in maps and sets.
 */
package app.payment;

import androidx.compose.animation.c_2;

public final class TransactionDetailsFlags {
    public final boolean showFeesAndCharges;
    public final boolean showRefund;
    public final boolean showReversal;
    public final boolean showReceipt;

    public TransactionDetailsFlags(boolean showFeesAndCharges, boolean showRefund, boolean showReversal, boolean showReceipt) {
        this.showFeesAndCharges = showFeesAndCharges;
        this.showRefund = showRefund;
        this.showReversal = showReversal;
        this.showReceipt = showReceipt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransactionDetailsFlags)) {
            return false;
        }
        TransactionDetailsFlags otherFlags = (TransactionDetailsFlags) other;
        // Fields are checked in declaration order. The first mismatch returns false without
        // reading the rest.
        if (this.showFeesAndCharges != otherFlags.showFeesAndCharges) {
            return false;
        }
        if (this.showRefund != otherFlags.showRefund) {
            return false;
        }
        if (this.showReversal != otherFlags.showReversal) {
            return false;
        }
        // The receipt flag decides the result once the other three already match.
        return this.showReceipt == otherFlags.showReceipt;
    }

    @Override
    public final int hashCode() {
        // Starts from the hash of the fees flag. The refund and reversal flags are folded in
        // through nested c_2.e calls, each given 31, and the receipt flag's hash is added last.
        int result = Boolean.hashCode(this.showFeesAndCharges);
        return (Boolean.hashCode(this.showReceipt) + c_2.e(
                c_2.e(result * 31, 31, this.showRefund), 31, this.showReversal
        ));
    }

    public final String toString() {
        // The text uses the label TransactionDetailsFlagsEntity, not this class's name, so
        // anything matching on the printed form must expect that label.
        return "TransactionDetailsFlagsEntity(showFeesAndCharges=" + this.showFeesAndCharges + ", showRefund=" + this.showRefund + ", showReversal=" + this.showReversal + ", showReceipt=" + this.showReceipt + ")";
    }
}
