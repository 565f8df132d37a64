/*
 * Cancels the active return and, when that succeeds, sends navigation to the returns list. It
 * reads locationId from the view model's state and checks it with p0_2.c before anything else. It
 * then calls cancelReturn on the dependency holder's value, cast to CancelReturnRepoImpl, passing
 * returnId as the correlation id. Only a SuccessResult navigates, and any other result goes to
 * handleError.
 */
package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.returndetails

import logging.Logger
import app.constants.SuccessResult
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.data.repository.CancelReturnRepoImpl
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.ordersreturns.ReturnsListState
import uk.co.lorrolio.telriro.domain.common.MutatedUpdateResultException
import com.google.android.gms.internal.mlkit_vision_barcode.p0_2

/**
 * Cancel return action is invoked by
 *  [DorvoNexReturnDetailFragmentViewModel.onCancelReturnDialogClicked]
 *  this will attempt to cancel the active return. and once successfully cancelled
 *  a navigation to [ReturnsListState] will be performed.
 */
class CancelReturnAction(private val receiver: DorvoNexReturnDetailFragmentViewModel) {
    suspend operator fun invoke() {
        val cancelResult = try {
            val locationId = receiver.stateHolder.flow.value.locationId
            // When p0_2.c returns false, the error is reported and the method returns before any
            // repository call is made.
            if (!p0_2.c(locationId)) {
                receiver.handleError(
                    IllegalStateException("locationId: $locationId is null")
                )
                return
            }
            (receiver.dependencyHolder.value as CancelReturnRepoImpl).cancelReturn(
                locationId = locationId,
                correlationId = receiver.returnId
            )
        } catch (ex: Exception) {
            // Exceptions from reading state, from the cast or from cancelReturn are only logged,
            // so handleError is not called and navigation stays unchanged.
            Logger.log(ex)
            return
        }
        try {
            // Any result other than SuccessResult is turned into
            // MutatedUpdateResultException.Failed and passed to handleError.
            if (cancelResult is SuccessResult) {
                receiver.navigation.value = ReturnsListState
            } else {
                receiver.handleError(MutatedUpdateResultException.Failed())
            }
        } catch (ex: Exception) {
            // Exceptions from setting navigation or from handleError are logged and swallowed
            // here.
            Logger.log(ex)
        }
    }
}
