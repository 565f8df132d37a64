/*
 * A home tile for growing the business, with a fixed position of 3, a string-resource label and
 * its tracking tag. Every instance is equal to every other, and hashCode is Integer.hashCode(3),
 * which is 3.
 */
package app.homepage;

import presentation.ui.text.StringResource;

import uk.co.lorrolio.telriro.R;

public final class GrowYourBusinessItem extends HomeTileItem {
    public GrowYourBusinessItem() {
        super(new StringResource(R.string.home_list_grow_your_business), "homepage_list_item_grow_business_tile");
    }

    @Override
    public final int getPosition() {
        // Fixed here, not taken from a constructor argument as in ManageCashflowItem.
        return 3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GrowYourBusinessItem)) {
            return false;
        }
        ((GrowYourBusinessItem) obj).getClass();
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(3);
    }

    @Override
    public final String toString() {
        return "GrowYourBusiness(position=3)";
    }
}
