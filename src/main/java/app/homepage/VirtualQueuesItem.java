/*
 * A home tile at fixed position 6 whose label and tracking tag are chosen by the caller, unlike
 * the fixed-label tiles. Equality ignores both, so any two instances are equal and hash to 6.
 */
package app.homepage;

import presentation.ui.text.StringResource;

public final class VirtualQueuesItem extends HomeTileItem {
    @Override
    public final int getPosition() {
        return 6;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VirtualQueuesItem)) {
            return false;
        }
        ((VirtualQueuesItem) obj).getClass();
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(6);
    }

    @Override
    public final String toString() {
        return "VirtualQueuesAndBookings(position=6)";
    }

    public VirtualQueuesItem(StringResource stringResource, String str) {
        super(stringResource, str);
    }
}
