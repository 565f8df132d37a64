/*
 * Wraps one CollectStatus in an immutable value whose equality, hash code and text form come only
 * from that field.
 */
package app.funding;

import uk.co.lorrolio.telriro.data.type.CollectStatus;

public final class OnPaymentLinksCollectResult {
    public final CollectStatus status;

    public OnPaymentLinksCollectResult(final CollectStatus status) {
        this.status = status;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares the status fields with ==, so equality needs the identical status instance.
        return this == obj || obj instanceof OnPaymentLinksCollectResult && this.status == ((OnPaymentLinksCollectResult)obj).status;
    }

    @Override
    public final int hashCode() {
        return this.status.hashCode();
    }

    @Override
    public final String toString() {
        return "OnPaymentLinksCollectResult(status=" + this.status + ")";
    }
}
