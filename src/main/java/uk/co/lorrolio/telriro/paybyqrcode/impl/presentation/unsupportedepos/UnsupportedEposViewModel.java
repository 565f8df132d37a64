/*
 * Keeps the unsupported-EPOS screen's UI state in a mutable state flow, hands callers a read-only
 * view of that same flow, and reports a fixed analytics screen event.
 */
package uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.unsupportedepos;

import app.analytics.cyteVio.CyteVioInsertEposEvent;

import com.altalix.analytics.ScreenEvent2;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import uk.co.lorrolio.telriro.core.common.ui.base.BaseViewModel;
import uk.co.lorrolio.telriro.paybyqrcode.impl.domain.interactor.SetUnsupportedEposInteractor;

/**
 * The screen event is always the single CyteVioInsertEposEvent instance, whatever the state holds.
 */
public final class UnsupportedEposViewModel extends BaseViewModel {
    public Function1 currentDialog;
    public final SetUnsupportedEposInteractor interactor;
    public final CyteVioInsertEposEvent state;
    public final MutableStateFlow<UiState> stateFlow;
    public final StateFlow<UiState> stateFlowView;

    public UnsupportedEposViewModel(
            SetUnsupportedEposInteractor interactor
    ) {
        this.interactor = interactor;
        this.state = CyteVioInsertEposEvent.INSTANCE;
        // The starting state is an empty string with false, and observers of stateFlowView see it
        // until something assigns a new value to stateFlow.
        this.stateFlow = StateFlowKt.MutableStateFlow(new UiState("", false));
        // asStateFlow wraps the same flow read-only, so values set on stateFlow appear through
        // stateFlowView but holders of the view cannot set them.
        this.stateFlowView = FlowKt.asStateFlow(this.stateFlow);
    }

    @Override
    public final ScreenEvent2 getScreenEvent() {
        return this.state;
    }
}
