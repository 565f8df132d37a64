package uk.co.lorrolio.telriro.queues.impl.presentation.landing

import androidx.lifecycle.viewModelScope
import app.status.ApplicationStatus
import kotlinx.coroutines.launch

/** Each resume of the landing reloads the queues state ([resumeQueues]). */
fun QueuesLandingViewModel.onResumed() {
    viewModelScope.launch { resumeQueues() }
}

/**
 * An application of the RMS landing was opened: tracks it with its status (the landing's statuses
 * carry no location, so the location is empty).
 */
fun QueuesLandingViewModel.onClickStatusItem(status: ApplicationStatus) {
    tracker.trackEvent(ClickedApplicationDetailsEvent(locationId = "", applicationStatus = status.getStatusName()))
}
