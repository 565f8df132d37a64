/*
 * Wraps the view model's confirmReplacement call as a no-argument function, so it can be passed as
 * a click callback.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.confirmation

import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementViewModel

internal class ConfirmReplacementClick(
    private val viewModel: ReplacementViewModel,
) : () -> Unit {
    override operator fun invoke() {
        viewModel.confirmReplacement()
    }
}
