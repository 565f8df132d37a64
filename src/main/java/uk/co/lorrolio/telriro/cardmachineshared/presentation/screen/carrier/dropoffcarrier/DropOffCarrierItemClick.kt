/*
 * Forwards a chosen carrier to the view model, as a function object that can be remembered and
 * passed on as a selection callback.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier.dropoffcarrier

import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier.CarrierSelectionViewModel
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier.UiCarrierOptionItemEntity

internal class DropOffCarrierItemClick(
    private val viewModel: CarrierSelectionViewModel,
) : (UiCarrierOptionItemEntity) -> Unit {
    override fun invoke(item: UiCarrierOptionItemEntity) {
        viewModel.onCarrierItemClicked(item)
    }
}
