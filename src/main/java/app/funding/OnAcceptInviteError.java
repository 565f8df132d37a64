/*
 * Wraps one AcceptInviteErrorType in an immutable value whose equality, hash code and text form
 * all come from that single field.
 */
package app.funding;

import uk.co.lorrolio.telriro.data.type.AcceptInviteErrorType;

public final class OnAcceptInviteError {
    public final AcceptInviteErrorType errorType;

    public OnAcceptInviteError(final AcceptInviteErrorType errorType) {
        this.errorType = errorType;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to another OnAcceptInviteError that holds the very same errorType instance,
        // because the fields are compared with ==.
        return this == obj || obj instanceof OnAcceptInviteError && this.errorType == ((OnAcceptInviteError)obj).errorType;
    }

    @Override
    public final int hashCode() {
        return this.errorType.hashCode();
    }

    @Override
    public final String toString() {
        return "OnAcceptInviteError(errorType=" + this.errorType + ")";
    }
}
