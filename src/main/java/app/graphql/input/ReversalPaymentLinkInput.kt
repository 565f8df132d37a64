/*
 * Wraps a single payment intent identifier as request input.
 */
package app.graphql.input

data class ReversalPaymentLinkInput(
    val paymentIntentId: String
)
