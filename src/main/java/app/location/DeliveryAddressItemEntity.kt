/*
 * Delivery address entry for a location; its address text may be missing.
 */
package app.location

data class DeliveryAddressItemEntity(
    val id: String,
    val address: String?
)
