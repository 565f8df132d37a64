/*
 * Holds a transaction's type, outcome, refund status and pre-auth status as an immutable value.
 * Equality compares each field by reference, and the hash chains all four with a 31 multiplier.
 */
package app.graphql;

import uk.co.lorrolio.telriro.data.type.TransactionOutcome;
import uk.co.lorrolio.telriro.data.type.TransactionPreAuthStatus;
import uk.co.lorrolio.telriro.data.type.TransactionRefundStatus;
import uk.co.lorrolio.telriro.data.type.TransactionType;

public final class DisplayStatus {
    /**
     * type and outcome must be non-null for hashCode to work, while refundStatus and preAuthStatus
     * may be null.
     */
    public final TransactionType type;
    public final TransactionOutcome outcome;
    public final TransactionRefundStatus refundStatus;
    public final TransactionPreAuthStatus preAuthStatus;

    public DisplayStatus(TransactionType type, TransactionOutcome outcome, TransactionRefundStatus refundStatus, TransactionPreAuthStatus preAuthStatus) {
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

        if (!(obj instanceof DisplayStatus)) {
            return false;
        }

        DisplayStatus displayStatus = (DisplayStatus) obj;

        // Each field is compared with ==, so a null optional status matches only another null.
        if (this.type != displayStatus.type) {
            return false;
        }
        if (this.outcome != displayStatus.outcome) {
            return false;
        }
        if (this.refundStatus != displayStatus.refundStatus) {
            return false;
        }

        return this.preAuthStatus == displayStatus.preAuthStatus;
    }

    @Override
    public final int hashCode() {
        // Example: with type hash 1, outcome hash 2 and both statuses null, result0 = (2 + 1 * 31)
        // * 31 = 1023, hashCode0 = 1023, and the result is 0 + 1023 * 31 = 31713.
        int result = this.type.hashCode();
        int result0 = (this.outcome.hashCode() + (result * 31)) * 31;
        int hashCode = 0;
        // A null refundStatus adds 0 instead of throwing.
        int hashCode0 = (this.refundStatus == null ? 0 : this.refundStatus.hashCode()) + result0;
        TransactionPreAuthStatus preAuthStatus = this.preAuthStatus;
        if (preAuthStatus != null) {
            hashCode = preAuthStatus.hashCode();
        }
        // A null preAuthStatus leaves hashCode at 0. int overflow wraps silently, which is
        // harmless for a hash.
        return hashCode + (hashCode0 * 31);
    }

    @Override
    public final String toString() {
        return "DisplayStatus(type=" + this.type + ", outcome=" + this.outcome + ", refundStatus=" + this.refundStatus + ", preAuthStatus=" + this.preAuthStatus + ")";
    }
}
