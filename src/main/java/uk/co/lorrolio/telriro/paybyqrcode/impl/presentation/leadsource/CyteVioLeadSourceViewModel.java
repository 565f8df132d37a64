package uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.leadsource;

import androidx.lifecycle.q_2;

import com.altalix.analytics.ScreenEvent2;
import com.google.android.gms.internal.measurement.E1_2;
import com.google.android.gms.measurement.internal.z_2;

import kotlinx.coroutines.I_2;
import kotlinx.coroutines.flow.K0;
import kotlinx.coroutines.flow.X0_2;
import kotlinx.coroutines.flow.m_2;

import app.analytics.cyteVio.CyteVioLeadEvent;

import uk.co.lorrolio.telriro.core.common.ui.base.BaseViewModel;
import uk.co.lorrolio.telriro.paybyqrcode.impl.domain.SetLeadSourceInteractor;

public final class CyteVioLeadSourceViewModel extends BaseViewModel {
    public final z_2 analytics;
    public final SetLeadSourceInteractor interactor;
    public final E1_2 eventLogger;
    public final CyteVioLeadEvent screen;
    public final X0_2 mutableState;
    public final K0 state;

    /**
     * All fields are assigned before the coroutine launches, since it receives this view model.
     */
    public CyteVioLeadSourceViewModel(z_2 analytics, SetLeadSourceInteractor interactor, E1_2 eventLogger) {
        this.analytics = analytics;
        this.interactor = interactor;
        this.eventLogger = eventLogger;
        this.screen = CyteVioLeadEvent.INSTANCE;
        // The initial state is built from LeadSourceUiState's constructor arguments as given;
        // their meaning is defined there.
        this.mutableState = m_2.c(new LeadSourceUiState(7, null));
        // Read-only view for the UI; only this view model writes mutableState.
        this.state = new K0(mutableState);
        I_2.s(q_2.g(this), null, null, new CyteVioLeadSourceViewModel$1(this, null), 3);
    }

    @Override
    public final ScreenEvent2 getScreen() {
        return this.screen;
    }
}
