package address

import app.checkout.items.AddressItem
import app.checkout.items.DeliveryAddressItem
import app.checkout.items.RegisteredAddressItem
import app.checkout.items.TradingAddressItem

/**
 * Formats a card machine delivery address for tracking: the kind of address it is (trading,
 * delivery or registered), as the order flow's analytics name it.
 */
class CardMachineAddressFormatterImpl {
    fun format(addressItem: AddressItem): String = when (addressItem) {
        is TradingAddressItem -> "tradingAddress"
        is DeliveryAddressItem -> "deliveryAddress"
        is RegisteredAddressItem -> "registeredAddress"
    }
}
