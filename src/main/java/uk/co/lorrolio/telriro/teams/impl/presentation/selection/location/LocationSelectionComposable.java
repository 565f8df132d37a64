/*
 * Compose lambda for the teams location screen. When invoked with a Composer, it calls
 * TeamsLocationScreen with the captured view model and network state, then returns Unit. The
 * stored changed flags are reused on every call with the low bit set, and the second argument is
 * never read.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.selection.location;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData;

public final class LocationSelectionComposable implements Function2 {
    /**
     * Only 0 has its own branch. Any other value takes the default branch, which renders the same
     * screen with the same inputs.
     */
    public final int id;
    public final TeamsLocationFragmentViewModel viewModel;
    public final NetworkStateLiveData networkState;
    public final int changed;

    public LocationSelectionComposable(TeamsLocationFragmentViewModel viewModel, NetworkStateLiveData networkState, int changed,
            int id) {
        this.id = id;
        this.viewModel = viewModel;
        this.networkState = networkState;
        this.changed = changed;
    }

    @Override // functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int id = this.id;
        Composer composer = (Composer) p1;
        // Shared lambda class; id selects the call site.
        switch (id) {
            case 0:
                {
                    // The low bit is ORed in before normalizing, so changed 6 becomes 7 and 7
                    // stays 7.
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    NetworkStateLiveData networkStateLiveData = this.networkState;
                    TeamsLocationScreenKt.TeamsLocationScreen(viewModel, networkStateLiveData, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    NetworkStateLiveData networkStateLiveData = this.networkState;
                    TeamsLocationScreenKt.TeamsLocationScreen(viewModel, networkStateLiveData, composer, changedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
