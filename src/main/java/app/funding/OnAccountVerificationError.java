/*
 * Carries one AccountVerificationErrorKind as an immutable value, and equals, hashCode and
 * toString each look only at that field.
 */
package app.funding;

import uk.co.lorrolio.telriro.data.type.AccountVerificationErrorKind;

public final class OnAccountVerificationError {
    public final AccountVerificationErrorKind errorKind;

    public OnAccountVerificationError(final AccountVerificationErrorKind errorKind) {
        this.errorKind = errorKind;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares the fields by reference with ==, so two wrappers match only when they hold the
        // same errorKind instance.
        return this == obj || obj instanceof OnAccountVerificationError && this.errorKind == ((OnAccountVerificationError)obj).errorKind;
    }

    @Override
    public final int hashCode() {
        return this.errorKind.hashCode();
    }

    @Override
    public final String toString() {
        return "OnAccountVerificationError(errorType=" + this.errorKind + ")";
    }
}
