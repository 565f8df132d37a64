/*
 * Single-instance route with no state. Any two objects of this type count as equal, which matches
 * the constant hash code and the fixed text.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation;

public final class GoToBespokeOfferScreen extends FundingRoute {
    public static final GoToBespokeOfferScreen INSTANCE = new GoToBespokeOfferScreen();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A null argument fails the instanceof test and is therefore unequal.
        if (!(other instanceof GoToBespokeOfferScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1175112683;
    }

    @Override
    public final String toString() {
        return "GoToBespokeOfferScreen";
    }
}
