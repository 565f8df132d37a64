/*
 * A coroutine body that collects the navigator's remote payment flow for one location and remote
 * into a RemotePaymentStateCollector. Any throwable ends the jobs and is posted as an error.
 */
package uk.co.lorrolio.telriro.remotepayment

import kotlinx.coroutines.CoroutineScope

internal class RemotePaymentLoadAction(
    private val viewModel: RemotePaymentViewModel,
    private val locationId: String,
    private val remoteId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.navigator.getRemotePayment(
                locationId = locationId,
                remoteId = remoteId,
            ).collect(RemotePaymentStateCollector(viewModel))
        } catch (e: Throwable) {
            // Because Throwable is caught, cancellation of the scope also reaches this branch.
            viewModel.onAllJobsDone()
            viewModel.postError(e)
        }
    }
}
