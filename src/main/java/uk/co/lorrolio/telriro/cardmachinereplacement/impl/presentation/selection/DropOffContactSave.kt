/*
 * Saves a chosen drop-off contact through settingsProvider, then navigates back.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.selection

import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementViewModel

internal fun ReplacementViewModel.onDropOffContactSaveClicked(contact: String) {
    // The save call runs before onBackClick, so navigation starts only after it returns.
    settingsProvider.saveDropOffContact(contact)
    onBackClick()
}
