/*
 * Submits queues through the refresh use case and stores the outcome as a one-shot dialog event.
 * Success posts DeeplinkValidator. A failure, or an exception while handling success, posts
 * GenerateDeeplinkInteractor.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.landing

import app.presets.OnceValue
import app.constants.ErrorResult
import app.constants.SuccessResult

internal suspend fun QueuesLandingViewModel.submitQueues() {
    var result = refreshQueuesUseCase()
    // A failure while handling the success turns the result into an error
    try {
        when (val current = result) {
            is SuccessResult -> onSubmitSuccess(current.data)
            is ErrorResult -> Unit
        }
    } catch (e: Throwable) {
        result = ErrorResult(e, true)
    }
    try {
        when (val current = result) {
            is SuccessResult -> Unit
            is ErrorResult -> onSubmitFailure(current.error)
        }
    } catch (e: Throwable) {
        ErrorResult(e, true)
    }
}

private fun QueuesLandingViewModel.onSubmitSuccess(x: Unit) {
    // handleNavigationEvent maps this to QueuesToQueuesResultAction(true) and clears the
    // OnceValue, so navigation happens once, while the failure event maps to false.
    mutableDialogState.value = OnceValue(value = DeeplinkValidator)
}

private fun QueuesLandingViewModel.onSubmitFailure(error: Throwable) {
    mutableDialogState.value = OnceValue(value = GenerateDeeplinkInteractor)
}
