/*
 * Awaits fetchAddresses before calling observeSearchQuery on the same view model.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.address

import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail.ReturnDetailViewModel

internal suspend fun fetchAddressesOnStart(viewModel: ReturnDetailViewModel) {
    viewModel.fetchAddresses()
    viewModel.observeSearchQuery()
}
