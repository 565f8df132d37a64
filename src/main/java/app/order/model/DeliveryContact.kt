/*
 * A delivery contact's first and last name; either may be null.
 */
package app.order.model

data class DeliveryContact(
    val firstName: String?,
    val lastName: String?
)
