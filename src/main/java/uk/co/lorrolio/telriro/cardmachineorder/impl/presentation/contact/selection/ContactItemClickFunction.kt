/*
 * Handles a tap on a contact by storing it as the selected contact, emitting NavigateOrderDetail
 * and logging the selection with the contact's id.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.contact.selection

import app.analytics.events.DorvoNexOrderSelectedContact
import uk.co.lorrolio.telriro.analytics.TrackingCategory
import uk.co.lorrolio.telriro.cardmachineorder.api.presentation.entity.UiContactItemEntity
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.NavigateOrderDetail
import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData

internal class ContactItemClickFunction(
    private val receiver: DorvoNexOrderViewModel
) : (UiContactItemEntity) -> Unit {

    override fun invoke(contact: UiContactItemEntity) {
        // The state is updated before the event is sent, so any handler of NavigateOrderDetail
        // already finds this contact in currentState.
        receiver.updateState(receiver.currentState().copy(selectedContact = contact))
        // The unchecked cast lets the navigation singleton be written to the channel as an untyped
        // value.
        @Suppress("UNCHECKED_CAST")
        (receiver.eventChannel as SingleUpdateLiveData<Any?>).value = NavigateOrderDetail.INSTANCE
        receiver.analyticsTracker.track(
            DorvoNexOrderSelectedContact(contact.id, TrackingCategory.CARD_MACHINES_ORDERING)
        )
    }
}
