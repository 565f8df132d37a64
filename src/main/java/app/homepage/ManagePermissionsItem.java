/*
 * The manage-permissions home tile at fixed position 5. All instances are equal and hash to 5 via
 * Integer.hashCode. toString prints ManageYourPermissions(position=5), a name that differs from
 * the class name.
 */
package app.homepage;

import presentation.ui.text.StringResource;

import uk.co.lorrolio.telriro.R;

public final class ManagePermissionsItem extends HomeTileItem {
    public ManagePermissionsItem() {
        super(new StringResource(R.string.home_list_manage_your_permissions), "homepage_list_item_manage_permissions_tile");
    }

    @Override
    public final int getPosition() {
        // Constant, so no constructor argument can move this tile.
        return 5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ManagePermissionsItem)) {
            return false;
        }
        ((ManagePermissionsItem) obj).getClass();
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(5);
    }

    @Override
    public final String toString() {
        return "ManageYourPermissions(position=5)";
    }
}
