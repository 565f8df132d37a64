/*
 * The manage-payments home tile at fixed position 1, with its label resource and tracking tag set
 * in the constructor. All instances are equal, hash to Integer.hashCode(1), which is 1, and print
 * as ManagePayments(position=1).
 */
package app.homepage;

import presentation.ui.text.StringResource;

import uk.co.lorrolio.telriro.R;

public final class ManagePaymentsItem extends HomeTileItem {
    public ManagePaymentsItem() {
        super(new StringResource(R.string.home_list_manage_payments), "homepage_list_item_manage_payments_tile");
    }

    @Override
    public final int getPosition() {
        return 1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ManagePaymentsItem)) {
            return false;
        }
        ((ManagePaymentsItem) obj).getClass();
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(1);
    }

    @Override
    public final String toString() {
        return "ManagePayments(position=1)";
    }
}
