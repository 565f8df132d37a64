/*
 * Holds the same four transaction status fields as DisplayStatus plus an isReversed flag, as an
 * immutable value. Equality, hashing and text cover all five fields, and the hash extends the
 * four-field chain by one more multiplication by 31.
 */
package app.graphql;

import uk.co.lorrolio.telriro.data.type.TransactionOutcome;
import uk.co.lorrolio.telriro.data.type.TransactionPreAuthStatus;
import uk.co.lorrolio.telriro.data.type.TransactionRefundStatus;
import uk.co.lorrolio.telriro.data.type.TransactionType;

public final class TransactionDisplayStatus {
    public final TransactionType type;
    public final TransactionOutcome outcome;
    public final TransactionRefundStatus refundStatus;
    public final TransactionPreAuthStatus preAuthStatus;
    /**
     * Only this flag is a primitive, so it can never be null.
     */
    public final boolean isReversed;

    public TransactionDisplayStatus(TransactionType type, TransactionOutcome outcome, TransactionRefundStatus refundStatus, TransactionPreAuthStatus preAuthStatus, boolean isReversed) {
        this.type = type;
        this.outcome = outcome;
        this.refundStatus = refundStatus;
        this.preAuthStatus = preAuthStatus;
        this.isReversed = isReversed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof TransactionDisplayStatus)) {
            return false;
        }

        TransactionDisplayStatus displayStatus = (TransactionDisplayStatus) obj;

        // Status fields are compared by reference in declaration order, and isReversed is checked
        // last.
        if (this.type != displayStatus.type) {
            return false;
        }
        if (this.outcome != displayStatus.outcome) {
            return false;
        }
        if (this.refundStatus != displayStatus.refundStatus) {
            return false;
        }
        if (this.preAuthStatus != displayStatus.preAuthStatus) {
            return false;
        }

        return this.isReversed == displayStatus.isReversed;
    }

    @Override
    public final int hashCode() {
        // Example: with type hash 1, outcome hash 2, both statuses null and isReversed true,
        // hashCode0 = 1023, then (1023 * 31 + 0) * 31 = 983103, plus 1231 gives 984334.
        int result = this.type.hashCode();
        int result0 = (this.outcome.hashCode() + (result * 31)) * 31;
        int hashCode = 0;
        // A null refundStatus adds 0, but type and outcome must be non-null or this throws.
        int hashCode0 = (this.refundStatus == null ? 0 : this.refundStatus.hashCode()) + result0;
        TransactionPreAuthStatus preAuthStatus = this.preAuthStatus;
        if (preAuthStatus != null) {
            hashCode = preAuthStatus.hashCode();
        }
        // Boolean.hashCode adds 1231 for a reversed transaction and 1237 otherwise.
        return Boolean.hashCode(this.isReversed) + (((hashCode0 * 31) + hashCode) * 31);
    }

    @Override
    public final String toString() {
        // The text starts with DisplayStatus, and the builder, the isReversed flag and the closing
        // parenthesis are passed to z0_2.n.
        return com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2.n(new StringBuilder("DisplayStatus(type=").append(this.type).append(", outcome=").append(this.outcome).append(", refundStatus=").append(this.refundStatus).append(", preAuthStatus=").append(this.preAuthStatus).append(", isReversed="), this.isReversed, ")");
    }
}
