package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.returndetails

/**
 * Handle error action is invoked by
 *  [LoadReturnDetailsAction.invoke]
 *  it handles the error action of getting return details from [SolviTiaInteractor]
 *  [receiver] is the [DorvoNexReturnDetailFragmentViewModel]
 *  [invoke] passes the [Throwable] error on to the view model's handleError.
 */
class HandleErrorAction(
    private val receiver: DorvoNexReturnDetailFragmentViewModel
) : (Throwable) -> Unit {
    /**
     * Every failure is passed on unchanged. This action does not touch state itself, so isLoading
     * is not reset here.
     */
    override fun invoke(error: Throwable) {
        receiver.handleError(error)
    }
}
