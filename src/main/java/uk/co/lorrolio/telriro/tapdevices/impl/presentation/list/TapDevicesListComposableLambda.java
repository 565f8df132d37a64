/*
 * Function2 that calls TapDevicesListScreen again with the stored view model, network live data
 * and change flags, using the Composer passed as its first argument and ignoring the second.
 */
package uk.co.lorrolio.telriro.tapdevices.impl.presentation.list;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData;

public final class TapDevicesListComposableLambda implements Function2 {
    /**
     * Change flags captured when the lambda was built and reused on every run.
     */
    public final int changed;
    public final NetworkStateLiveData networkStateLiveData;
    public final TapDevicesListViewModel viewModel;
    public final int classId;

    public TapDevicesListComposableLambda(TapDevicesListViewModel tapDevicesListViewModel, NetworkStateLiveData networkStateLiveData, int changed, int classId) {
        this.classId = classId;
        this.viewModel = tapDevicesListViewModel;
        this.networkStateLiveData = networkStateLiveData;
        this.changed = changed;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.classId) {
            case 0: {
                // Sets the lowest bit of the stored flags before updateChangedFlags adjusts them
                // for the call. For example, changed = 6 goes in as 7.
                int changedFlags = this.changed | 1;
                TapDevicesListViewModel tapDevicesListViewModel = this.viewModel;
                NetworkStateLiveData networkStateLiveData = this.networkStateLiveData;
                TapDevicesListScreenKt.TapDevicesListScreen(tapDevicesListViewModel, networkStateLiveData, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags));
                return Unit.INSTANCE;
            }
            default: {
                // Same steps as case 0: the flags with bit 1 set, the same view model and live
                // data, and Unit returned.
                int changedFlags = this.changed | 1;
                TapDevicesListViewModel tapDevicesListViewModel = this.viewModel;
                NetworkStateLiveData networkStateLiveData = this.networkStateLiveData;
                TapDevicesListScreenKt.TapDevicesListScreen(tapDevicesListViewModel, networkStateLiveData, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags));
                return Unit.INSTANCE;
            }
        }
    }
}
