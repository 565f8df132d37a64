/*
 * Continue-order click handler: it clears the view model's error first, then sends the
 * ClickedContinueOrder analytics event through the view model's tracker.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.confirmation

import app.analytics.events.ClickedContinueOrder
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementViewModel

internal class ContinueOrderClick(
    private val viewModel: ReplacementViewModel,
) : () -> Unit {
    override operator fun invoke() {
        viewModel.clearError()
        viewModel.tracker.track(ClickedContinueOrder)
    }
}
