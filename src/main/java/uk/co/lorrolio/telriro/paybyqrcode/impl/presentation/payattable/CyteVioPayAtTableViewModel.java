/*
 * The pay-at-table screen's state is a MutableStateFlow seeded with a default UiModel, exposed
 * read-only as state. The constructor launches PayAtTableOptionsLoadJob in viewModelScope with
 * this view model. That job is cancelled when the scope ends.
 */
package uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.payattable;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;

import com.altalix.analytics.ScreenEvent2;
import com.google.android.gms.measurement.internal.A_2;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.analytics.cyteVio.CyteVioPayAtTableEvent;

import uk.co.lorrolio.telriro.core.common.ui.base.BaseViewModel;
import uk.co.lorrolio.telriro.paybyqrcode.impl.domain.SetPayAtTableInteractor;

public final class CyteVioPayAtTableViewModel extends BaseViewModel {
    public final A_2 analytics;
    public final SetPayAtTableInteractor interactor;
    public final CyteVioPayAtTableEvent screen;
    /**
     * Declared without a type argument, while state is typed StateFlow<UiModel>. Values written
     * here must be UiModel for readers of state.
     */
    public final MutableStateFlow mutableState;
    public final kotlinx.coroutines.flow.StateFlow<UiModel> state;

    public CyteVioPayAtTableViewModel(A_2 analytics, SetPayAtTableInteractor setPayAtTableInteractor) {
        this.analytics = analytics;
        this.interactor = setPayAtTableInteractor;
        this.screen = CyteVioPayAtTableEvent.INSTANCE;
        this.mutableState = StateFlowKt.MutableStateFlow(new UiModel());
        // asStateFlow prevents writes through state, so only mutableState changes it.
        this.state = FlowKt.asStateFlow(mutableState);
        // Launched last, after analytics and interactor are assigned.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PayAtTableOptionsLoadJob(this));
    }

    @Override
    public final ScreenEvent2 getScreenEvent() {
        // Each call returns the same CyteVioPayAtTableEvent singleton.
        return this.screen;
    }
}
