/*
 * Clears the contact search by setting the query to empty and resetting the shown list to every
 * contact in allContacts.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.contact.selection

import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel

internal class ContactSearchClearedFunction(
    private val receiver: DorvoNexOrderViewModel
) : () -> Unit {

    override fun invoke() {
        receiver.updateState(
            receiver.currentState().copy(search = "", contacts = receiver.allContacts)
        )
    }
}
