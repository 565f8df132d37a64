/*
 * A home tile labelled with the manage-card-machines string, whose position comes from the caller.
 * Equality and hashing depend only on that position, so instances built with 4 are equal and hash
 * to 4.
 */
package app.homepage;

import app.dispatch2.CommonUtils;

import presentation.ui.text.StringResource;

import uk.co.lorrolio.telriro.R;

public final class ManagePriveDexItem extends HomeTileItem {
    public final int position;

    public ManagePriveDexItem(int i) {
        // The label resource and tracking tag are fixed here. Only the position varies between
        // instances.
        super(new StringResource(R.string.home_list_manage_your_card_machines), "homepage_list_item_manage_card_machines_tile");
        this.position = i;
    }

    @Override
    public final int getPosition() {
        return this.position;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ManagePriveDexItem)) {
            return false;
        }
        ManagePriveDexItem managePriveDexItem = (ManagePriveDexItem) obj;
        return this.position == managePriveDexItem.position;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.position);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ManageYourPriveDex(position=");
        // Prints ManageYourPriveDex(position= followed by the position, built through CommonUtils.
        return CommonUtils.appendIntAndString(this.position, ")", sb);
    }
}
