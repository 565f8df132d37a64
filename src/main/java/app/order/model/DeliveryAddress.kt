/*
 * Delivery address text and postcode for an order; both may be null.
 */
package app.order.model

data class DeliveryAddress(
    val address: String?,
    val postCode: String?
)
