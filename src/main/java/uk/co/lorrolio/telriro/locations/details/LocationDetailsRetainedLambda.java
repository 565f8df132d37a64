/*
 * Function that calls one of two info-item composables again with the item, action callback and
 * changed bits it was created with, ignoring the int it receives; switchId 0 selects
 * LocationDetailsInfoItemText and any other value selects LocationDetailsInfoItem.
 */
package uk.co.lorrolio.telriro.locations.details;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import locationinfo.InfoItem;

public final class LocationDetailsRetainedLambda implements Function2 {
    public final int switchId;
    public final InfoItem locations;
    public final Function1 onAction;
    /**
     * Flags from the original call, kept so that each later call starts from the same value.
     */
    public final int changedBits;

    public LocationDetailsRetainedLambda(InfoItem locations, Function1 onAction, int changedBits, int switchId) {
        this.switchId = switchId;
        this.locations = locations;
        this.onAction = onAction;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (switchId) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Bit 0 is set before updateChangedFlags, so changedBits 6 becomes 7 and 7 stays
                // 7.
                int nextBits = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                LocationDetailsScreenKt.LocationDetailsInfoItemText(locations, onAction, composer, nextBits);
                return Unit.INSTANCE;
            }
            default: {
                Composer comp = (Composer) p1;
                ((Integer) p2).intValue();
                int nextBits2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                LocationDetailsScreenKt.LocationDetailsInfoItem(locations, onAction, comp, nextBits2);
                return Unit.INSTANCE;
            }
        }
    }
}
