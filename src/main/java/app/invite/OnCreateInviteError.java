/*
 * Event value telling why creating an invite failed. Two events are equal only when errorType is
 * the very same object, compared with ==.
 */
package app.invite;

import uk.co.lorrolio.telriro.data.type.CreateInviteErrorType;

public final class OnCreateInviteError {
    public final CreateInviteErrorType errorType;

    public OnCreateInviteError(CreateInviteErrorType createInviteErrorType) {
        this.errorType = createInviteErrorType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnCreateInviteError)) {
            return false;
        }
        return this.errorType == ((OnCreateInviteError) obj).errorType;
    }

    @Override
    public final int hashCode() {
        // Calls errorType.hashCode() directly, so a null type throws here.
        return this.errorType.hashCode();
    }

    @Override
    public final String toString() {
        return "OnCreateInviteError(errorType=" + this.errorType + ")";
    }
}
