/*
 * Reset handler that empties the filter's existing selection, restarts field observation and
 * notifies the tracker.
 */
package uk.co.lorrolio.telriro.filter.impl.presentation.filter

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class ResetAction(
    private val receiver: FilterViewModel
) : () -> Unit {
    override fun invoke() {
        receiver.apply {
            val id = filterId
            resetInteractor.repository.selections[id]?.value = emptySet()
            // Cancels before relaunching so that two observeFilter collectors do not both update
            // the state.
            job?.cancel()
            job = viewModelScope.launch { observeFilter() }
            trackers[id]?.onReset()
        }
    }
}
