/*
 * Keeps the ElneMex screen state in a MutableStateFlow that is also reachable through stateFlow,
 * which is built over it; onError stores a throwable in that state while keeping the current
 * location.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.elnemex;

import androidx.lifecycle.ViewModel;

import app.location5.FeatureFlags;
import app.presets.OnceValue;

import kotlinx.coroutines.flow.K0;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import uk.co.lorrolio.telriro.domain.interactor.locations.GetSelectableLocationsInteractor;

public final class ElneMexViewModel extends ViewModel {
    public final MutableStateFlow state;
    public final K0<ElneMexState> stateFlow;
    public final GetSelectableLocationsInteractor locationsInteractor;
    public final FeatureFlags navigator;

    public ElneMexViewModel(GetSelectableLocationsInteractor locationsInteractor, FeatureFlags navigator) {
        this.locationsInteractor = locationsInteractor;
        this.navigator = navigator;
        // The initial state has no location, the flag set to true, and an empty third field that
        // onError later fills.
        MutableStateFlow mutableState = StateFlowKt.MutableStateFlow(new ElneMexState(null, true, null));
        this.state = mutableState;
        this.stateFlow = new K0<>(mutableState);
    }

    public static final void onError(ElneMexViewModel elneMexViewModel, Throwable th) {
        // Reads through stateFlow but writes through state; both refer to the same underlying
        // flow, so the copy starts from the latest value.
        MutableStateFlow mutableStateFlow = elneMexViewModel.state;
        ElneMexState current = elneMexViewModel.stateFlow.getValue();
        // Keeps the location, sets the flag to false and wraps the throwable in a OnceValue.
        mutableStateFlow.setValue(current.copy(current.getLocation(), false, new OnceValue(th)));
    }
}
