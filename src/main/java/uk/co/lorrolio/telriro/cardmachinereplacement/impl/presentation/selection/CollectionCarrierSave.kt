/*
 * Saves a chosen collection carrier by emitting it, then navigates back.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.selection

import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementViewModel

internal fun ReplacementViewModel.onCollectionCarrierSaveClicked(carrier: String) {
    // Emission comes before onBackClick so the value is sent before the screen is left.
    ioDispatcher.carrierCachedRepo.clearRequests.tryEmit(carrier)
    onBackClick()
}
