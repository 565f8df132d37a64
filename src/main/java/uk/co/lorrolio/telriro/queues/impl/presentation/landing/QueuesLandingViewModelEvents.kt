package uk.co.lorrolio.telriro.queues.impl.presentation.landing

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import queues.QueueDestination

/** Each resume of the landing reloads the queues state ([resumeQueues]). */
fun QueuesLandingViewModel.onResumed() {
    viewModelScope.launch { resumeQueues() }
}

/**
 * An application of the RMS landing was opened (its row then opens the application's details):
 * tracks its location and status.
 */
fun QueuesLandingViewModel.onClickStatusItem(destination: QueueDestination) {
    tracker.trackEvent(ClickedApplicationDetailsEvent(locationId = destination.id, applicationStatus = destination.type.getStatusName()))
}
