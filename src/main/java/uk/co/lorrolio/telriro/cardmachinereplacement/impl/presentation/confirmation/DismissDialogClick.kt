/*
 * Dialog dismiss handler whose only action is to clear the view model's current error.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.confirmation

import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementViewModel

internal class DismissDialogClick(
    private val viewModel: ReplacementViewModel,
) : () -> Unit {
    override operator fun invoke() {
        viewModel.clearError()
    }
}
