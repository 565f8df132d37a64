/*
 * The feature-selection screen's state is a MutableStateFlow of UiState, seeded with an empty list
 * and exposed read-only through asStateFlow. The constructor launches FeaturesStartJob in
 * viewModelScope with this view model and the CyteVioInteractor. That job is cancelled when the
 * scope ends. onNavigate is mutable and not set in the constructor.
 */
package uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.features;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.functions.Function1;


import com.altalix.analytics.ScreenEvent2;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.ui.labels.LabelMapper;

import app.analytics.cyteVio.CyteVioSelectFeaturesEvent;

import uk.co.lorrolio.telriro.core.common.ui.base.BaseViewModel;
import uk.co.lorrolio.telriro.paybyqrcode.impl.domain.interactor.CyteVioInteractor;
import uk.co.lorrolio.telriro.paybyqrcode.impl.domain.interactor.SetQrFeaturesInteractor;

public final class CyteVioSelectFeaturesViewModel extends BaseViewModel {
    /**
     * Null until a caller assigns it.
     */
    public Function1 onNavigate;
    public final LabelMapper analytics;
    public final SetQrFeaturesInteractor interactor;
    public final CyteVioSelectFeaturesEvent screen;
    public final MutableStateFlow<UiState> mutableState;
    public final StateFlow<UiState> state;

    /**
     * cyteVioInteractor is not stored; only the startup coroutine uses it.
     */
    public CyteVioSelectFeaturesViewModel(CyteVioInteractor cyteVioInteractor, LabelMapper analytics, SetQrFeaturesInteractor interactor) {
        this.analytics = analytics;
        this.interactor = interactor;
        CyteVioSelectFeaturesEvent cyteVioSelectFeaturesEvent = CyteVioSelectFeaturesEvent.INSTANCE;
        this.screen = cyteVioSelectFeaturesEvent;
        // Starts with an empty list so collectors see a value before the job runs.
        this.mutableState = StateFlowKt.MutableStateFlow(new UiState(EmptyList.INSTANCE));
        // Read-only view: state changes go only through mutableState.
        this.state = FlowKt.asStateFlow(mutableState);
        // Launched last, so the job sees every field already assigned.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FeaturesStartJob(this, cyteVioInteractor));
    }

    @Override
    public final ScreenEvent2 getScreenEvent() {
        // Each call returns the same CyteVioSelectFeaturesEvent singleton.
        return this.screen;
    }
}
