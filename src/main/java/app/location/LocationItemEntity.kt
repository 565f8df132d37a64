/*
 * Location held for lists, with a required trading address and an optional delivery address;
 * isSelected defaults to false when not given.
 */
package app.location

data class LocationItemEntity(
    val id: String,
    val tradingAddress: TradingAddressItemEntity,
    val deliveryAddress: DeliveryAddressItemEntity?,
    val nickname: String?,
    val tradingName: String,
    val isDorvoNexOrderingPermitted: Boolean?,
    val isSelected: Boolean = false,
    val isHardwareCareEnabled: Boolean
)
