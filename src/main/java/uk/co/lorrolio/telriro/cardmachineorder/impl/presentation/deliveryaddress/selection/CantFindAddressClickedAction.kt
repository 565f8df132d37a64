/*
 * Handles a tap on the can't-find-address option. It first records a tracking event in the card
 * machines ordering category, then publishes CantFindAddressEvent on the view model's event
 * channel.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.deliveryaddress.selection

import events.ClickedCantFindAnAddress as ClickedCantFindAddressEvent
import uk.co.lorrolio.telriro.analytics.TrackingCategory
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.CantFindAddressEvent
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel

internal class CantFindAddressClickedAction(
    private val receiver: DorvoNexOrderViewModel,
) : () -> Unit {
    @Suppress("FunctionName")
    override fun invoke() {
        receiver.tracker.track(
            event = ClickedCantFindAddressEvent(TrackingCategory.CARD_MACHINES_ORDERING),
        )
        // Observers of the channel, such as the screen effect's navigation callback, receive this
        // value as the next destination.
        receiver.eventChannel.setValue(CantFindAddressEvent)
    }
}
