/*
 * Restart lambda shared by two unrelated composables: DojoComponents.showCallout and
 * BottomSheetLocationsScreen. Each constructor fixes kind and stores its arguments in the same
 * generic fields, so a field's real type depends on kind. invoke switches on kind and casts each
 * field back to the type its constructor stored. It sets bit 0 of the saved changed mask through
 * updateChangedFlags and calls the composable again with the saved defaults mask. The changedArg
 * given to invoke is not read.
 */
package com.ui.dojo.components;

import androidx.compose.material3.E2;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import location.LocationFilter;
import tracking.TrackingDetails;
import uk.co.lorrolio.telriro.locationselector.presentation.model.SelectionType;
import uk.co.lorrolio.telriro.locationselector.presentation.screen.BottomSheetLocationsScreenKt;

public final class CalloutOrSelectionLambda implements Function2 {
    public final String text;
    /**
     * Holds the callout's String argument for kind 0 and the E2 sheet state for kind 1.
     */
    public final Object payload;
    /**
     * Holds the CalloutIcon for kind 0 and the locations List for kind 1.
     */
    public final Object icon;
    /**
     * Holds the Modifier for kind 0 and the TrackingDetails for kind 1.
     */
    public final Object modifier;
    /**
     * Typed as kotlin.Function so it can hold either the Function0 click handler of kind 0 or the
     * Function1 onSelect of kind 1.
     */
    public final kotlin.Function onClick;
    /**
     * Despite its name, this holds the secondary Function0 action for kind 0 and the SelectionType
     * only for kind 1.
     */
    public final Object selectionType;
    public final String hint;
    /**
     * Holds the CalloutTint for kind 0 and the LocationFilter for kind 1.
     */
    public final Object tint;
    public final int changedFlags;
    public final int defaultsFlags;
    // Selects the composable to restart: 0 for showCallout, 1 for BottomSheetLocationsScreen.
    public final int kind;

    public CalloutOrSelectionLambda(String text, CalloutIcon calloutIcon, androidx.compose.ui.Modifier modifier, String hint, String payload, Function0 onClick, Function0 secondaryAction, CalloutTint calloutTint, int changedFlags, int defaultsFlags) {
        this.kind = 0;
        this.text = text;
        this.icon = calloutIcon;
        this.modifier = modifier;
        this.hint = hint;
        this.payload = payload;
        this.onClick = onClick;
        this.selectionType = secondaryAction;
        this.tint = calloutTint;
        this.changedFlags = changedFlags;
        this.defaultsFlags = defaultsFlags;
    }

    public CalloutOrSelectionLambda(String text, E2 sheetState, List locations, TrackingDetails trackingDetails, Function1 onSelect, SelectionType selectionType, String hint, LocationFilter locationFilter, int changedFlags, int defaultsFlags) {
        this.kind = 1;
        this.text = text;
        this.payload = sheetState;
        this.icon = locations;
        this.modifier = trackingDetails;
        this.onClick = onSelect;
        this.selectionType = selectionType;
        this.hint = hint;
        this.tint = locationFilter;
        this.changedFlags = changedFlags;
        this.defaultsFlags = defaultsFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each constructor sets kind itself, which keeps the stored field types paired with the
        // casts in the branch that kind selects. A field holding a type its branch does not expect
        // would throw ClassCastException only here, when invoke runs.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // For example, a stored mask of 4 becomes 4 | 1 = 5 before updateChangedFlags
                // adjusts it for the restarted call.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                CalloutTint calloutTint = (CalloutTint) this.tint;
                int defaultsFlags = this.defaultsFlags;
                DojoComponents.showCallout(this.text, (CalloutIcon) this.icon, (androidx.compose.ui.Modifier) this.modifier, this.hint, (String) this.payload, (Function0) this.onClick, (Function0) this.selectionType, calloutTint, composer, flags, defaultsFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                int flags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                LocationFilter locationFilter = (LocationFilter) this.tint;
                int defaultsFlags2 = this.defaultsFlags;
                BottomSheetLocationsScreenKt.BottomSheetLocationsScreen(this.text, (E2) this.payload, (List) this.icon, (TrackingDetails) this.modifier, (Function1) this.onClick, (SelectionType) this.selectionType, this.hint, locationFilter, composer2, flags2, defaultsFlags2);
                return Unit.INSTANCE;
        }
    }
}
