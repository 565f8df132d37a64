/*
 * The lead-source screen's state is a MutableStateFlow holding a default LeadSourceUiState,
 * exposed read-only as state. The constructor stores the analytics, interactor and eventLogger
 * dependencies and the CyteVioLeadEvent singleton. It then launches LeadSourceStartJob in
 * viewModelScope with this view model. That job is cancelled when the scope ends.
 */
package uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.leadsource;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;

import com.altalix.analytics.ScreenEvent2;
import com.google.android.gms.internal.measurement.E1_2;
import com.google.android.gms.measurement.internal.z_2;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.analytics.cyteVio.CyteVioLeadEvent;

import uk.co.lorrolio.telriro.core.common.ui.base.BaseViewModel;
import uk.co.lorrolio.telriro.paybyqrcode.impl.domain.SetLeadSourceInteractor;

public final class CyteVioLeadSourceViewModel extends BaseViewModel {
    public final z_2 analytics;
    public final SetLeadSourceInteractor interactor;
    public final E1_2 eventLogger;
    public final CyteVioLeadEvent screen;
    public final MutableStateFlow<LeadSourceUiState> mutableState;
    public final StateFlow<LeadSourceUiState> state;

    public CyteVioLeadSourceViewModel(z_2 analytics, SetLeadSourceInteractor interactor, E1_2 eventLogger) {
        this.analytics = analytics;
        this.interactor = interactor;
        this.eventLogger = eventLogger;
        this.screen = CyteVioLeadEvent.INSTANCE;
        // A default LeadSourceUiState is the value seen before the start job runs.
        this.mutableState = StateFlowKt.MutableStateFlow(new LeadSourceUiState());
        this.state = FlowKt.asStateFlow(mutableState);
        // Launched after all fields are set, so the job can use the dependencies.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LeadSourceStartJob(this));
    }

    public final ScreenEvent2 getScreenEvent() {
        // Each call returns the same CyteVioLeadEvent singleton.
        return this.screen;
    }
}
