/*
 * Function object that forwards a call with no arguments to viewModel.navigateToNextScreen.
 */
package uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.email

class NavigateToNextScreenAction(
    private val viewModel: CyteVioEmailViewModel
) : () -> Unit {
    override operator fun invoke() {
        viewModel.navigateToNextScreen()
    }
}
