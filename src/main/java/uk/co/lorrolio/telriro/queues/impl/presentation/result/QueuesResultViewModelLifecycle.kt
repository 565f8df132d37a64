package uk.co.lorrolio.telriro.queues.impl.presentation.result

import androidx.lifecycle.Lifecycle

/**
 * The result screen's lifecycle (only ON_CREATE is acted on, LifecycleEventSwitchMap): the landing has already
 * submitted the interest, so the screen shows the outcome it navigated with ([compliant]: success or error).
 */
fun QueuesResultViewModel.onLifecycleEvent(event: Lifecycle.Event, compliant: Boolean) {
    if (event == Lifecycle.Event.ON_CREATE) mutableState.value = state.value.copy(isSuccess = compliant, isLoading = false)
}

/** "Try again" on the error outcome submits the interest once more. */
fun QueuesResultViewModel.onCreateQueue() = onTryAgain()
