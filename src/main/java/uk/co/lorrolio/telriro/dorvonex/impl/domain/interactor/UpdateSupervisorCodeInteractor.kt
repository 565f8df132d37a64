/*
 * Requests a supervisor code change, then polls its status until it succeeds or ten seconds pass.
 * The request id from the update call is handed to pollStatus, whose result is returned.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.domain.interactor

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import kotlin.time.Duration.Companion.seconds
import app.constants.ConstantsHolder
import app.constants.ErrorResult
import app.constants.SuccessResult
import uk.co.lorrolio.telriro.dorvonex.impl.data.DorvoNexSettingsRepo
import uk.co.lorrolio.telriro.coreentity.extensions.mapSuccessResult

internal class UpdateSupervisorCodeInteractor(
    private val dorvoNexSettingsRepo: DorvoNexSettingsRepo,
) {

    suspend operator fun invoke(
        clientId: String,
        dorvoNexId: String,
        code: String,
    ): ConstantsHolder<*> =
        dorvoNexSettingsRepo.updateSupervisorCode(
            clientId = clientId,
            dorvoNexId = dorvoNexId,
            code = code,
        ).mapSuccessResult { requestId ->
            pollStatus(
                requestId = requestId,
                dorvoNexId = dorvoNexId,
                locationId = clientId,
            )
        }

    // Polls until the update is confirmed; a timeout becomes a logged error result.
    private suspend fun pollStatus(
        requestId: String,
        dorvoNexId: String,
        locationId: String,
    ): ConstantsHolder<*> =
        try {
            withTimeout(timeout) {
                var status: ConstantsHolder<*>
                do {
                    // The wait comes before each check, so the first status request happens one
                    // second in, and the 10-second limit allows at most about ten checks.
                    delay(pollDelay)
                    // Any non-success status, errors included, just leads to another round, and
                    // only the timeout ends polling without success.
                    status = dorvoNexSettingsRepo.getSupervisorCodeStatus(requestId, dorvoNexId, locationId)
                } while (status !is SuccessResult<*>)
                status
            }
        } catch (exception: TimeoutCancellationException) {
            // Only the timeout is caught here, so other exceptions from the status call reach the
            // caller.
            ErrorResult(exception, shouldLogError = true)
        }

    private companion object {
        val timeout = 10.seconds
        val pollDelay = 1.seconds
    }
}
