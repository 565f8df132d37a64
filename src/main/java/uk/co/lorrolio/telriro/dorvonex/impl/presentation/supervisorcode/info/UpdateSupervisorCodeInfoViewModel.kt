/*
 * Holds the analytics tracker and turns back and continue taps into SupervisorCodeEvent values,
 * emitted on a shared flow that the screen collects.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.info

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.altalix.analytics.AnalyticsTracker

import app.analytics.events.AcceptAndContinueClick

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

import uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.ContinueClickEvent
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.ExitSupervisorEvent
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.SupervisorCodeEvent

@HiltViewModel
class UpdateSupervisorCodeInfoViewModel @Inject constructor(val tracker: AnalyticsTracker) : ViewModel() {

    /**
     * With no replay or buffer, emit waits until active collectors take the event; with no
     * collectors, the event is dropped.
     */
    private val events = MutableSharedFlow<SupervisorCodeEvent>()
    val eventFlow = events.asSharedFlow()

    fun onBackClick() {
        // emit suspends, so it runs in viewModelScope, which cancels it if the view model is
        // cleared.
        viewModelScope.launch {
            events.emit(ExitSupervisorEvent(false))
        }
    }

    fun onContinueClick() {
        // The click is tracked before the emit coroutine is launched.
        tracker.track(AcceptAndContinueClick.instance)

        viewModelScope.launch {
            events.emit(ContinueClickEvent)
        }
    }
}
