/*
 * Stores a UiAddressItem in the flow of addressCachedRepo, then runs the view model's back action.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.selection

import app.checkout.items.AddressItem as UiAddressItem
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementViewModel

internal class DeliveryAddressSaveClicked(
    private val viewModel: ReplacementViewModel,
) : (UiAddressItem) -> Unit {
    override fun invoke(address: UiAddressItem) {
        // The address is written before onBackClick, so it is already stored when the back action
        // runs.
        viewModel.cachedRepo.addressCachedRepo.flow.value = address
        viewModel.onBackClick()
    }
}
