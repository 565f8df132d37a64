/*
 * Product edit click handler: it records the ClickedEditDorvoNexOrder event, then posts a product
 * selection navigation event for the location of the selected return detail.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.confirmation

import app.analytics.events.ClickedEditDorvoNexOrder
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.NavigateToProductSelection as GoToProductSelection
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementViewModel

internal class ProductEditIconClick(
    private val viewModel: ReplacementViewModel,
) : () -> Unit {
    override operator fun invoke() {
        viewModel.tracker.track(ClickedEditDorvoNexOrder)
        // If the selected return detail, its location or the id is missing, locationId falls back
        // to an empty string and navigation still happens.
        viewModel.eventLiveData.value = GoToProductSelection(
            locationId = viewModel.state.selectedReturnDetail?.location?.id ?: ""
        )
    }
}
