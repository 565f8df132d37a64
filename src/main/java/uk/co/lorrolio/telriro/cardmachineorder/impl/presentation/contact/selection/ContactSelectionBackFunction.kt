/*
 * Passes a back tap on the contact selection screen to the view model's onBackClicked.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.contact.selection

import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel

internal class ContactSelectionBackFunction(
    private val receiver: DorvoNexOrderViewModel
) : () -> Unit {

    override fun invoke() {
        receiver.onBackClicked()
    }
}
