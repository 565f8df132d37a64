/*
 * Holds one SubmitBusinessFundingErrorKind as an immutable value, with its equality, hash code and
 * text form taken from that field alone.
 */
package app.funding;

import uk.co.lorrolio.telriro.data.type.SubmitBusinessFundingErrorKind;

public final class OnSubmitBusinessFundingErrorKind {
    public final SubmitBusinessFundingErrorKind errorKind;

    public OnSubmitBusinessFundingErrorKind(final SubmitBusinessFundingErrorKind errorKind) {
        this.errorKind = errorKind;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof OnSubmitBusinessFundingErrorKind && this.errorKind == ((OnSubmitBusinessFundingErrorKind)obj).errorKind;
    }

    @Override
    public final int hashCode() {
        // Calls the field's hashCode, so a wrapper constructed with a null errorKind throws
        // NullPointerException here.
        return this.errorKind.hashCode();
    }

    @Override
    public final String toString() {
        return "OnSubmitBusinessFundingError(errorType=" + this.errorKind + ")";
    }
}
