package uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.payattable;

import androidx.lifecycle.q_2;

import com.altalix.analytics.ScreenEvent2;
import com.google.android.gms.measurement.internal.A_2;

import kotlinx.coroutines.I_2;
import kotlinx.coroutines.flow.K0;
import kotlinx.coroutines.flow.X0_2;
import kotlinx.coroutines.flow.m_2;

import app.analytics.cyteVio.CyteVioPayAtTableEvent;

import uk.co.lorrolio.telriro.core.common.ui.base.BaseViewModel;
import uk.co.lorrolio.telriro.paybyqrcode.impl.domain.SetPayAtTableInteractor;

public final class CyteVioPayAtTableViewModel extends BaseViewModel {
    public final A_2 analytics;
    public final SetPayAtTableInteractor interactor;
    public final CyteVioPayAtTableEvent screen;
    public final X0_2 mutableState;
    public final K0 state;

    /**
     * Fields are assigned before the startup coroutine launches, since it receives this view
     * model.
     */
    public CyteVioPayAtTableViewModel(A_2 analytics, SetPayAtTableInteractor setPayAtTableInteractor) {
        this.analytics = analytics;
        this.interactor = setPayAtTableInteractor;
        this.screen = CyteVioPayAtTableEvent.INSTANCE;
        // Initial state from PayAtTableUiState's constructor arguments as given; the startup
        // coroutine may replace it.
        this.mutableState = m_2.c(new PayAtTableUiState(3, null));
        // Read-only view exposed to the UI.
        this.state = new K0(mutableState);
        I_2.s(q_2.g(this), null, null, new CyteVioPayAtTableViewModel$1(this, null), 3);
    }

    @Override
    public final ScreenEvent2 getScreen() {
        return this.screen;
    }
}
