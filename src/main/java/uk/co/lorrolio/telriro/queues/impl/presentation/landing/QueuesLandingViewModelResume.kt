/*
 * Reloads queue data for the landing view model and turns it into UI state. resumeQueues syncs the
 * repository, fetches the queues, then makes two passes over the result. The first pass applies a
 * success, and any exception thrown there replaces the result with an error. The second pass
 * applies an error by setting QueuesFlowLoading(false). Exceptions from the sync or the fetch
 * itself are not caught here.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.landing

import app.constants.ErrorResult
import app.constants.SuccessResult
import uk.co.lorrolio.telriro.queues.impl.domain.NoRmsState
import uk.co.lorrolio.telriro.queues.impl.domain.QueueDomain
import uk.co.lorrolio.telriro.queues.impl.domain.RmsState
import uk.co.lorrolio.telriro.queues.impl.domain.RmsLocationStatus
import uk.co.lorrolio.telriro.queues.impl.domain.repository
import uk.co.lorrolio.telriro.queues.impl.domain.sync

internal suspend fun QueuesLandingViewModel.resumeQueues() {
    syncQueuesUseCase.repository.sync()
    var result = getQueuesUseCase()
    // A failure while handling the success turns the result into an error
    try {
        when (val current = result) {
            is SuccessResult -> applyQueueState(current.data)
            is ErrorResult -> Unit
        }
    } catch (e: Throwable) {
        result = ErrorResult(e, true)
    }
    try {
        when (val current = result) {
            is SuccessResult -> Unit
            is ErrorResult -> applyQueueError(current.error)
        }
    } catch (e: Throwable) {
        ErrorResult(e, true)
    }
}

private fun QueuesLandingViewModel.applyQueueState(state: QueueDomain) {
    // NoRmsState gives the same QueuesFlowLoading(false) as an error. A status that is not an
    // RmsLocationStatus makes the cast throw, and resumeQueues then shows the loading state
    // instead of RmsFlow.
    val ui = when (state) {
        NoRmsState -> QueuesFlowLoading(false)
        is RmsState -> RmsFlow(
            isContinueEnabled = state.isEnabled,
            monthlyAmount = state.monthlyAmount,
            setupFee = state.setupFee,
            statuses = state.statuses.map { it as RmsLocationStatus },
        )
    }
    mutableUiState.value = ui
}

private fun QueuesLandingViewModel.applyQueueError(error: Throwable) {
    val ui = QueuesFlowLoading(false)
    mutableUiState.value = ui
}
