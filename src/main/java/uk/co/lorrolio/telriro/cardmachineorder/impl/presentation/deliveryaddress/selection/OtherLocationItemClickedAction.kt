/*
 * Turns a tapped location entity into a TradingAddressItem built from its trading address's first
 * line and hands it to onDeliveryAddressSelected. Locations and suggested addresses therefore
 * finish on the same view model selection handler.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.deliveryaddress.selection

import androidx.camera.core.c_2
import app.checkout.items.TradingAddressItem
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel
import app.location.LocationItemEntity

internal class OtherLocationItemClickedAction(
    private val receiver: DorvoNexOrderViewModel,
) : (LocationItemEntity) -> Unit {
    @Suppress("FunctionName")
    override fun invoke(location: LocationItemEntity) {
        receiver.onDeliveryAddressSelected(
            TradingAddressItem(
                10,
                location.tradingAddress.firstLine,
                null,
                c_2.b(location),
            ),
        )
    }
}
