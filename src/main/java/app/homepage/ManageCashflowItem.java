/*
 * The manage-cashflow home tile, whose position is supplied by the caller rather than fixed.
 * Equality and hashing use only that position, so two instances built with 2 are equal and both
 * hash to 2, while 2 and 4 differ.
 */
package app.homepage;

import app.dispatch2.CommonUtils;

import presentation.ui.text.StringResource;

import uk.co.lorrolio.telriro.R;

public final class ManageCashflowItem extends HomeTileItem {
    public final int position;

    public ManageCashflowItem(int i) {
        super(new StringResource(R.string.home_list_manage_your_cashflow), "homepage_list_item_manage_cashflow_tile");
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
        if (!(obj instanceof ManageCashflowItem)) {
            return false;
        }
        ManageCashflowItem manageCashflowItem = (ManageCashflowItem) obj;
        return this.position == manageCashflowItem.position;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.position);
    }

    @Override
    public final String toString() {
        // Prints ManageCashflow(position= plus the position and a closing parenthesis via
        // CommonUtils, in the same format as the fixed-position tiles.
        StringBuilder sb = new StringBuilder("ManageCashflow(position=");
        return CommonUtils.appendIntAndString(this.position, ")", sb);
    }
}
