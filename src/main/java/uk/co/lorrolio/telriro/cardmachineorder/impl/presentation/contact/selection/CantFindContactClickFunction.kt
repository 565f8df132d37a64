/*
 * Handles a tap on the can't-find-contact option by logging an analytics click and then emitting
 * CantFindContact on the view model's event channel.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.contact.selection

import events.ClickedCantFindAContact as ClickedCantFindContactEvent
import uk.co.lorrolio.telriro.analytics.TrackingCategory
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.CantFindContact
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel

internal class CantFindContactClickFunction(
    private val receiver: DorvoNexOrderViewModel
) : () -> Unit {

    override fun invoke() {
        // The category is fixed here rather than taken from the view model.
        receiver.analyticsTracker.track(ClickedCantFindContactEvent(TrackingCategory.CARD_MACHINES_ORDERING))
        receiver.eventChannel.value = CantFindContact
    }
}
