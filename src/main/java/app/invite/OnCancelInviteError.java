/*
 * Event value telling why cancelling an invite failed. Equality uses == on errorType, so two
 * events match only when they hold the same type object.
 */
package app.invite;

import uk.co.lorrolio.telriro.data.type.CancelInviteErrorType;

public final class OnCancelInviteError {
    public final CancelInviteErrorType errorType;

    public OnCancelInviteError(CancelInviteErrorType cancelInviteErrorType) {
        this.errorType = cancelInviteErrorType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnCancelInviteError)) {
            return false;
        }
        return this.errorType == ((OnCancelInviteError) obj).errorType;
    }

    @Override
    public final int hashCode() {
        // A null errorType makes this call throw NullPointerException.
        return this.errorType.hashCode();
    }

    @Override
    public final String toString() {
        return "OnCancelInviteError(errorType=" + this.errorType + ")";
    }
}
