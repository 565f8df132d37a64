/*
 * Saves a chosen drop-off carrier by emitting it, then navigates back.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.selection

import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementViewModel

internal fun ReplacementViewModel.onDropOffCarrierSaveClicked(carrier: String) {
    // Emission comes before onBackClick so the value is sent before the screen is left.
    defaultDispatcher.carrierCachedRepo.clearEvents.tryEmit(carrier)
    onBackClick()
}
