package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.ordersreturns

/**
 * Handles the help button interaction on the Orders and Returns host screen.
 *
 * Forwards the click to [DorvoNexOrdersReturnsViewModel.onHelpClicked], which records
 * the click in analytics and launches the help handling in the ViewModel's scope.
 *
 * @property viewModel Orders and returns ViewModel used for analytics and help handling.
 */
class HelpClickAction(
    private val viewModel: DorvoNexOrdersReturnsViewModel
) : () -> Unit {

    override fun invoke() {
        // Neither the tracker nor eventChannel is touched here. All help behaviour sits in
        // onHelpClicked, so tracking added here would be recorded twice.
        viewModel.onHelpClicked()
    }
}
