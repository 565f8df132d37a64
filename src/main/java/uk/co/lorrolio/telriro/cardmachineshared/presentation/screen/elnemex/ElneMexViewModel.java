package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.elnemex;

import androidx.lifecycle.u0;

import app.location5.FeatureFlags;
import app.presets.OnceValue;

import kotlinx.coroutines.flow.K0;
import kotlinx.coroutines.flow.X0_2;
import kotlinx.coroutines.flow.m_2;

import uk.co.lorrolio.telriro.domain.interactor.locations.GetSelectableLocationsInteractor;

public final class ElneMexViewModel extends u0 {
    public final X0_2 state;
    public final K0 stateFlow;
    public final GetSelectableLocationsInteractor locationsInteractor;
    public final FeatureFlags navigator;

    public ElneMexViewModel(GetSelectableLocationsInteractor locationsInteractor, FeatureFlags navigator) {
        this.locationsInteractor = locationsInteractor;
        this.navigator = navigator;
        // The starting state has true as its second argument and null for the other two.
        X0_2 mutableState = m_2.c(new ElneMexState(null, true, null));
        this.state = mutableState;
        this.stateFlow = new K0(mutableState);
    }

    /**
     * Reads the current value through stateFlow and stores a copy carrying the throwable wrapped
     * in a OnceValue.
     */
    public static final void onError(ElneMexViewModel elneMexViewModel, Throwable th) {
        X0_2 mutableStateFlow = elneMexViewModel.state;
        mutableStateFlow.l(null, ElneMexState.copy$default((ElneMexState) ((X0_2) elneMexViewModel.stateFlow.a).getValue(), null, new OnceValue(th), 1));
    }
}
