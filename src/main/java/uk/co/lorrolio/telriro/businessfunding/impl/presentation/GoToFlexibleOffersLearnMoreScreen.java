/*
 * Route value holding one CurrencyType, which alone decides equality, hashing and printing.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation;

import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType;

public final class GoToFlexibleOffersLearnMoreScreen extends FundingRoute {
    public final CurrencyType currencyType;

    public GoToFlexibleOffersLearnMoreScreen(CurrencyType currencyType) {
        this.currencyType = currencyType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoToFlexibleOffersLearnMoreScreen)) {
            return false;
        }
        GoToFlexibleOffersLearnMoreScreen gotoFlexibleOffersLearnMoreScreen = (GoToFlexibleOffersLearnMoreScreen) obj;
        // Compares by reference, so two routes are equal only when they hold the same CurrencyType
        // object or both hold null.
        if (this.currencyType != gotoFlexibleOffersLearnMoreScreen.currencyType) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        CurrencyType currencyType = this.currencyType;
        // Null maps to 0, and equal routes hold the same object, so they always hash alike.
        return currencyType == null ? 0 : currencyType.hashCode();
    }

    @Override
    public final String toString() {
        return "GoToFlexibleOffersLearnMoreScreen(currencyType=" + this.currencyType + ")";
    }
}
