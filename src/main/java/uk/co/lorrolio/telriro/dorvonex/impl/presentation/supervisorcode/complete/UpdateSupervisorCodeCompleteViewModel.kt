/*
 * Holds the result screen's state, built once from the typed navigation route in SavedStateHandle,
 * and turns user actions into analytics and navigation events. Each action calls navigateTo, which
 * emits on a shared flow that the screen collects and hands to its navigation callback. Nothing
 * here changes the state after construction, so isSuccessful fixes for the whole screen whether
 * back steps back or exits.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.complete

import app.analytics.events.TryAgainClick
import app.analytics.events.UpdateSupervisorCodeClickedDone
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.altalix.analytics.AnalyticsTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.ExitSupervisorEvent
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.SupervisorCodeBackEvent
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.SupervisorCodeEvent
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.UpdateSupervisorCodeComplete

@HiltViewModel
internal class UpdateSupervisorCodeCompleteViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val analyticsTracker: AnalyticsTracker,
) : ViewModel() {

    /**
     * Decodes the typed route arguments from saved state; this view model must belong to an
     * UpdateSupervisorCodeComplete destination.
     */
    private val navArgs: UpdateSupervisorCodeComplete = savedStateHandle.toRoute()
    /** The route's arguments, read by the screen's resume tracking (app.dojo.ui.LifecycleEventHandler kind 4). */
    internal val result: UpdateSupervisorCodeComplete get() = navArgs
    private val mutableUiState = MutableStateFlow(
        UpdateSupervisorCodeCompleteState(
            isSuccessful = navArgs.isSuccessful,
            dorvoNexName = navArgs.dorvoNexName,
        ),
    )
    /**
     * No replay and no buffer: emit waits for the active collector, and with none it returns at
     * once and the event is dropped.
     */
    private val navigationEvents = MutableSharedFlow<SupervisorCodeEvent>()

    val uiState: StateFlow<UpdateSupervisorCodeCompleteState> = mutableUiState.asStateFlow()
    val navigation = navigationEvents.asSharedFlow()

    fun navigateTo(event: SupervisorCodeEvent) {
        // Launched because emit suspends; if viewModelScope is cancelled first, the event is never
        // sent.
        viewModelScope.launch {
            navigationEvents.emit(event)
        }
    }

    fun onBackClick() {
        // Example: a failed update sends SupervisorCodeBackEvent; a successful one sends
        // ExitSupervisorEvent(true).
        if (!uiState.value.isSuccessful) {
            navigateTo(SupervisorCodeBackEvent)
        } else {
            navigateTo(ExitSupervisorEvent(uiState.value.isSuccessful))
        }
    }

    fun onTryAgainClick() {
        analyticsTracker.track(TryAgainClick.instance)
        navigateTo(SupervisorCodeBackEvent)
    }

    fun onDoneClick() {
        // The done action is only offered on success, so the exit event here carries true in
        // practice.
        analyticsTracker.track(
            UpdateSupervisorCodeClickedDone(navArgs.terminalId, navArgs.dorvoNexName),
        )
        navigateTo(ExitSupervisorEvent(uiState.value.isSuccessful))
    }
}
