/*
 * Saves a chosen delivery contact by emitting it, then navigates back.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.selection

import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementViewModel

internal fun ReplacementViewModel.onDeliveryContactSaveClicked(contact: String) {
    // tryEmit does not suspend, so a click handler can call this directly.
    rewardsFlow.contactCachedRepo.flow.tryEmit(contact)
    onBackClick()
}
