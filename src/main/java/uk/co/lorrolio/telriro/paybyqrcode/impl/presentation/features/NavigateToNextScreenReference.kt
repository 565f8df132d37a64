package uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.features

import functions.NoArgAction

/**
 * Adapts navigateToNextScreen to NoArgAction; every invoke starts a new save-and-navigate run.
 */
internal class NavigateToNextScreenReference(private val viewModel: CyteVioSelectFeaturesViewModel) :
    NoArgAction {
    override fun invoke() {
        viewModel.navigateToNextScreen()
    }
}
