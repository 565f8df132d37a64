package uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.features


/**
 * Adapts navigateToNextScreen to a no-argument function; every invoke starts a new save-and-navigate run.
 */
internal class NavigateToNextScreenReference(private val viewModel: CyteVioSelectFeaturesViewModel) :
    () -> Unit {
    override fun invoke() {
        viewModel.navigateToNextScreen()
    }
}
