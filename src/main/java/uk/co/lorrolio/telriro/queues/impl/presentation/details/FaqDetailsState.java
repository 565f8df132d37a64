/*
 * Holds the single FaqType shown on the FAQ details screen, with value equality, hashing and a
 * readable string based on that one field.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.details;

import uk.co.lorrolio.telriro.queues.impl.presentation.landing.rms.FaqType;

public final class FaqDetailsState {
    public final FaqType faqType;

    public FaqDetailsState(FaqType faqType) {
        this.faqType = faqType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        boolean isState = other instanceof FaqDetailsState;
        // Compares faqType by identity (==), so two states match only when they hold the same
        // FaqType object or both hold null.
        return isState && this.faqType == ((FaqDetailsState) other).faqType;
    }

    @Override
    public final int hashCode() {
        FaqType faqType = this.faqType;
        // A null faqType hashes to 0, matching equals, where two states holding null are equal.
        if (faqType == null) {
            return 0;
        }
        return faqType.hashCode();
    }

    @Override
    public final String toString() {
        return "FaqDetailsState(faqType=" + this.faqType + ")";
    }
}
