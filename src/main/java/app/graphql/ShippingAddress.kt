/*
 * Optional delivery notes and an optional address for shipping.
 */
package app.graphql

data class ShippingAddress(
    val deliveryNotes: String?,
    val address: Address2?,
)
