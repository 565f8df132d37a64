package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified

/**
 * Starts the initial loading timer.
 *
 * @param onTimerCompleted Action passed on to the timer.
 */
internal fun startInitialLoadingTimer(
    onTimerCompleted: () -> Unit,
) {
    // Builds and starts a new timer on every call.
    CompletionTimer(onTimerCompleted).start()
}
