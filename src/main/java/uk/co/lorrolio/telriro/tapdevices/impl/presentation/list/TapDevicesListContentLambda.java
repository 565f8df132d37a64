/*
 * Function2 that draws TapDevicesListScreen from the fragment's current view model and network
 * live data, or skips the group when the composer allows it.
 */
package uk.co.lorrolio.telriro.tapdevices.impl.presentation.list;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class TapDevicesListContentLambda implements Function2 {
    public final TapDevicesListFragment fragment;

    public TapDevicesListContentLambda(TapDevicesListFragment tapDevicesListFragment) {
        this.fragment = tapDevicesListFragment;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument holds change flags. For 2 (2 & 3 == 2), a composer in skipping mode
        // jumps to the group end and the screen is not called. Flags 0, 1 or 3 always draw.
        if ((((Number) obj2).intValue() & 3) == 2) {
            androidx.compose.runtime.Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // Both values are read from the fragment on every call, so each run uses whatever the
        // fragment holds at that moment.
        TapDevicesListScreenKt.TapDevicesListScreen(this.fragment.getViewModel(), this.fragment.getNetworkCapabilitiesLiveData(), composer, 64);
        return Unit.INSTANCE;
    }
}
