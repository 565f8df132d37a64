/*
 * Passes the tapped address item unchanged to onDeliveryAddressSelected.
 * OtherLocationItemClickedAction reaches the same handler after turning a location into a
 * TradingAddressItem.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.deliveryaddress.selection

import app.checkout.items.AddressItem as UiAddressItem
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel

internal class DeliveryAddressSelectedAction(
    private val receiver: DorvoNexOrderViewModel,
) : (UiAddressItem) -> Unit {
    @Suppress("FunctionName")
    override fun invoke(address: UiAddressItem) {
        receiver.onDeliveryAddressSelected(address)
    }
}
