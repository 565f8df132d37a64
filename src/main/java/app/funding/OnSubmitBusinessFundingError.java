/*
 * Carries one SubmitBusinessFundingErrorKind as an immutable value, and equals, hashCode and
 * toString each use only that field.
 */
package app.funding;

import uk.co.lorrolio.telriro.data.type.SubmitBusinessFundingErrorKind;

public final class OnSubmitBusinessFundingError {
    public final SubmitBusinessFundingErrorKind errorKind;

    public OnSubmitBusinessFundingError(final SubmitBusinessFundingErrorKind errorKind) {
        this.errorKind = errorKind;
    }

    @Override
    public final boolean equals(Object obj) {
        // Uses == on the fields, so equality requires the identical errorKind instance, not merely
        // an equal one.
        return this == obj || obj instanceof OnSubmitBusinessFundingError && this.errorKind == ((OnSubmitBusinessFundingError)obj).errorKind;
    }

    @Override
    public final int hashCode() {
        return this.errorKind.hashCode();
    }

    @Override
    public final String toString() {
        return "OnSubmitBusinessFundingError(errorType=" + this.errorKind + ")";
    }
}
