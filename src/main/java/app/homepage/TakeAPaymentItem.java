/*
 * The take-a-payment home tile at fixed position 0, with its label and tracking tag set in its
 * constructor. All instances are equal, hash to 0 through Integer.hashCode, and print as
 * TakeAPayment(position=0).
 */
package app.homepage;

import presentation.ui.text.StringResource;

import uk.co.lorrolio.telriro.R;

public final class TakeAPaymentItem extends HomeTileItem {
    public TakeAPaymentItem() {
        super(new StringResource(R.string.home_list_take_a_payment), "homepage_list_item_take_payment_tile");
    }

    @Override
    public final int getPosition() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TakeAPaymentItem)) {
            return false;
        }
        ((TakeAPaymentItem) obj).getClass();
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(0);
    }

    @Override
    public final String toString() {
        return "TakeAPayment(position=0)";
    }
}
