/*
 * Carries cardholder contact, address and delivery details, any of which may be null.
 */
package app.payment

data class CardholderDetailsEntity(
    val name: String?,
    val emailAddress: String?,
    val phoneNumber: String?,
    val billingAddress: String?,
    val shippingAddress: String?,
    val deliveryNotes: String?
)
