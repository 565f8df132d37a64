/*
 * Carries a payment amount as an Int and a payment intent identifier.
 */
package app.graphql.input

data class CollectPaymentLinkInput(
    val amount: Int,
    val paymentIntentId: String
)
