/*
 * Starts a queue submission. It shows QueuesFlowLoading(true) and tracks the click at once, then
 * runs submitQueues in viewModelScope, so the work is cancelled when the view model is cleared.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.landing

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class SubmitAction(
    private val receiver: QueuesLandingViewModel
) : () -> Unit {
    override fun invoke() {
        receiver.mutableUiState.value = QueuesFlowLoading(true)
        receiver.tracker.trackEvent(event = SubmitClickEvent.submitClick)
        receiver.viewModelScope.launch {
            receiver.submitQueues()
        }
    }
}
