/*
 * Wraps one AccountVerificationErrorKind as an immutable value, and equality, hashing and text all
 * come from that one field.
 */
package app.graphql;

import uk.co.lorrolio.telriro.data.type.AccountVerificationErrorKind;

public final class AccountVerificationError {
    public final AccountVerificationErrorKind errorType;

    public AccountVerificationError(AccountVerificationErrorKind errorType) {
        this.errorType = errorType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof AccountVerificationError)) {
            return false;
        }

        // The kinds are compared by reference, so two instances whose errorType is null are equal.
        return this.errorType == ((AccountVerificationError) obj).errorType;
    }

    @Override
    public final int hashCode() {
        // A null errorType throws NullPointerException here.
        return this.errorType.hashCode();
    }

    @Override
    public final String toString() {
        // The text starts with OnAccountVerificationError rather than the class name.
        return "OnAccountVerificationError(errorType=" + this.errorType + ")";
    }
}
