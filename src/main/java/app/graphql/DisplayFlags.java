/*
 * Bundles four independent show flags as an immutable value. Equality checks them field by field,
 * and the hash and text cover all four.
 */
package app.graphql;

public final class DisplayFlags {
    public final boolean showFeesAndCharges;
    public final boolean showRefund;
    public final boolean showReversal;
    public final boolean showDigitalReceipt;

    public DisplayFlags(boolean showFeesAndCharges, boolean showRefund, boolean showReversal, boolean showDigitalReceipt) {
        this.showFeesAndCharges = showFeesAndCharges;
        this.showRefund = showRefund;
        this.showReversal = showReversal;
        this.showDigitalReceipt = showDigitalReceipt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof DisplayFlags)) {
            return false;
        }

        DisplayFlags flags = (DisplayFlags) obj;

        // The checks run in field order and stop at the first mismatch, so all four flags must
        // match for equality.
        if (this.showFeesAndCharges != flags.showFeesAndCharges) {
            return false;
        }
        if (this.showRefund != flags.showRefund) {
            return false;
        }
        if (this.showReversal != flags.showReversal) {
            return false;
        }

        return this.showDigitalReceipt == flags.showDigitalReceipt;
    }

    @Override
    public final int hashCode() {
        // Seeds with showFeesAndCharges' hash times 31, passes that with showRefund and then
        // showReversal into two nested c_2.e calls using 31, and adds showDigitalReceipt's hash
        // last. Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(this.showDigitalReceipt) + androidx.compose.animation.c_2.e(androidx.compose.animation.c_2.e(Boolean.hashCode(this.showFeesAndCharges) * 31, 31, this.showRefund), 31, this.showReversal);
    }

    @Override
    public final String toString() {
        // The text starts with Flags rather than the class name.
        return "Flags(showFeesAndCharges=" + this.showFeesAndCharges + ", showRefund=" + this.showRefund + ", showReversal=" + this.showReversal + ", showDigitalReceipt=" + this.showDigitalReceipt + ")";
    }
}
