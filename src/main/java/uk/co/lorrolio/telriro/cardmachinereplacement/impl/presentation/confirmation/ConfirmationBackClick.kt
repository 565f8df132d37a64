/*
 * Back-click handler that cancels the view model's fetch and then clears its pending event, in
 * that order.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.confirmation

import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementViewModel

internal class ConfirmationBackClick(
    private val viewModel: ReplacementViewModel,
) : () -> Unit {
    override operator fun invoke() {
        viewModel.cancelFetch()
        viewModel.clearPendingEvent()
    }
}
