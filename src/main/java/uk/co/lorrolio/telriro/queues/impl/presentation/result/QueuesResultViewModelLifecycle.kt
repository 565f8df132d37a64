package uk.co.lorrolio.telriro.queues.impl.presentation.result

import androidx.lifecycle.Lifecycle

/**
 * The result screen's lifecycle: the interest is submitted when the screen is created (only
 * ON_CREATE is acted on); [compliant] does not change that.
 */
@Suppress("UNUSED_PARAMETER")
fun QueuesResultViewModel.onLifecycleEvent(event: Lifecycle.Event, compliant: Boolean) {
    if (event == Lifecycle.Event.ON_CREATE) onCreateQueue()
}

/** Submits the interest (the first time, and again on "Try again"). */
fun QueuesResultViewModel.onCreateQueue() = onTryAgain()
