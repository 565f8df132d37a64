package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.returndetails

import uk.co.lorrolio.telriro.coreentity.extensions.fold

/**
 * Load return details action is launched by the [DorvoNexReturnDetailFragmentViewModel]
 *  it calls the `invoke` method to execute the [SolviTiaInteractor.invoke] method
 *  to fetch [SolviTiaEntity] for the given [DorvoNexReturnDetailFragmentViewModel.returnId].
 *  After the retrieved return details the action may
 *      fail on [HandleErrorAction]
 *      or
 *      return on [HandleSuccessAction]
 */
class LoadReturnDetailsAction(
    private val receiver: DorvoNexReturnDetailFragmentViewModel,
) {
    suspend operator fun invoke() {
        // returnId is read from the view model at call time. The result is folded with the success
        // handler first and the error handler second.
        receiver.solviTiaInteractor.invoke(receiver.returnId).fold(
            HandleSuccessAction(receiver),
            HandleErrorAction(receiver)
        )
    }
}
