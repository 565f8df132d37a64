/*
 * Holds the same four transaction status fields as DisplayStatus, with identical equality, hashing
 * and text. The two types never compare equal to each other because each equals checks its own
 * class.
 */
package app.graphql;

import uk.co.lorrolio.telriro.data.type.TransactionOutcome;
import uk.co.lorrolio.telriro.data.type.TransactionPreAuthStatus;
import uk.co.lorrolio.telriro.data.type.TransactionRefundStatus;
import uk.co.lorrolio.telriro.data.type.TransactionType;

public final class DisplayStatusInfo {
    /**
     * type and outcome are dereferenced in hashCode and must be non-null, while the two status
     * fields may be null.
     */
    public final TransactionType type;
    public final TransactionOutcome outcome;
    public final TransactionRefundStatus refundStatus;
    public final TransactionPreAuthStatus preAuthStatus;

    public DisplayStatusInfo(TransactionType type, TransactionOutcome outcome, TransactionRefundStatus refundStatus, TransactionPreAuthStatus preAuthStatus) {
        this.type = type;
        this.outcome = outcome;
        this.refundStatus = refundStatus;
        this.preAuthStatus = preAuthStatus;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof DisplayStatusInfo)) {
            return false;
        }

        DisplayStatusInfo displayStatusInfo = (DisplayStatusInfo) obj;

        // Fields are compared by reference in declaration order, and the first mismatch returns
        // false.
        if (this.type != displayStatusInfo.type) {
            return false;
        }
        if (this.outcome != displayStatusInfo.outcome) {
            return false;
        }
        if (this.refundStatus != displayStatusInfo.refundStatus) {
            return false;
        }

        return this.preAuthStatus == displayStatusInfo.preAuthStatus;
    }

    @Override
    public final int hashCode() {
        // Example: with type hash 3, outcome hash 5 and both statuses null, result0 = (5 + 93) *
        // 31 = 3038, and the method returns 3038 * 31 = 94178.
        int result = this.type.hashCode();
        int result0 = (this.outcome.hashCode() + (result * 31)) * 31;
        int hashCode = 0;
        // A null refundStatus contributes 0.
        int hashCode0 = (this.refundStatus == null ? 0 : this.refundStatus.hashCode()) + result0;
        TransactionPreAuthStatus preAuthStatus = this.preAuthStatus;
        if (preAuthStatus != null) {
            hashCode = preAuthStatus.hashCode();
        }
        // A null preAuthStatus keeps hashCode at 0, so only the shifted hashCode0 remains.
        return hashCode + (hashCode0 * 31);
    }

    @Override
    public final String toString() {
        // The text starts with DisplayStatus, so logged output looks the same as that of the
        // DisplayStatus class.
        return "DisplayStatus(type=" + this.type + ", outcome=" + this.outcome + ", refundStatus=" + this.refundStatus + ", preAuthStatus=" + this.preAuthStatus + ")";
    }
}
