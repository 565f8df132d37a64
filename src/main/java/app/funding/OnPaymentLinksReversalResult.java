/*
 * Wraps one ReleaseStatus in an immutable value whose equality, hash code and text form come only
 * from that field.
 */
package app.funding;

import uk.co.lorrolio.telriro.data.type.ReleaseStatus;

public final class OnPaymentLinksReversalResult {
    public final ReleaseStatus status;

    public OnPaymentLinksReversalResult(final ReleaseStatus status) {
        this.status = status;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares the status fields by reference, so only wrappers holding the same status
        // instance are equal.
        return this == obj || obj instanceof OnPaymentLinksReversalResult && this.status == ((OnPaymentLinksReversalResult)obj).status;
    }

    @Override
    public final int hashCode() {
        return this.status.hashCode();
    }

    @Override
    public final String toString() {
        return "OnPaymentLinksReversalResult(status=" + this.status + ")";
    }
}
