/*
 * The email screen's state starts as an empty string with false in a MutableStateFlow, and is
 * exposed as state through a K0 built on it. The constructor launches a startup coroutine in
 * viewModelScope and hands it this view model. That coroutine is cancelled when the scope ends.
 * navigationHandler is not set here, so it stays null until assigned.
 */
package uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.email;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.functions.Function1;


import com.altalix.analytics.ScreenEvent2;

import kotlin.reflect.jvm.internal.impl.load.kotlin.h;

import kotlinx.coroutines.flow.K0;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.analytics.cyteVio.CyteVioGetStartedEvent;

import uk.co.lorrolio.telriro.core.common.ui.base.BaseViewModel;
import uk.co.lorrolio.telriro.paybyqrcode.impl.domain.interactor.SetEmailInteractor;

public final class CyteVioEmailViewModel extends BaseViewModel {
    public Function1 navigationHandler;
    public final SetEmailInteractor interactor;
    public final h tracker;
    public final CyteVioGetStartedEvent screen;
    public final MutableStateFlow mutableState;
    public final K0<CyteVioEmailUiState> state;

    public CyteVioEmailViewModel(SetEmailInteractor interactor, h tracker) {
        this.interactor = interactor;
        this.tracker = tracker;
        this.screen = CyteVioGetStartedEvent.INSTANCE;
        // Gives collectors a value before the startup coroutine runs.
        this.mutableState = StateFlowKt.MutableStateFlow(new CyteVioEmailUiState("", false));
        this.state = new K0(mutableState);
        // Launched after every field is assigned, so the coroutine can read them.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CyteVioEmailViewModel$1(this, null));
    }

    @Override
    public final ScreenEvent2 getScreenEvent() {
        // Each call returns the same CyteVioGetStartedEvent singleton.
        return this.screen;
    }
}
