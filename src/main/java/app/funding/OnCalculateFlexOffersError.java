/*
 * Carries one CalculateFlexOffersErrorKind as an immutable value, with its equality, hash code and
 * text form taken from that field alone.
 */
package app.funding;

import uk.co.lorrolio.telriro.data.type.CalculateFlexOffersErrorKind;

public final class OnCalculateFlexOffersError {
    public final CalculateFlexOffersErrorKind errorKind;

    public OnCalculateFlexOffersError(final CalculateFlexOffersErrorKind errorKind) {
        this.errorKind = errorKind;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof OnCalculateFlexOffersError && this.errorKind == ((OnCalculateFlexOffersError)obj).errorKind;
    }

    @Override
    public final int hashCode() {
        // Calls the field's hashCode, so a wrapper created with a null errorKind throws
        // NullPointerException here.
        return this.errorKind.hashCode();
    }

    @Override
    public final String toString() {
        return "OnCalculateFlexOffersError(errorType=" + this.errorKind + ")";
    }
}
