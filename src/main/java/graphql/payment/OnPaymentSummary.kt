/*
 * PaymentSummary fields of the result; only url may be null.
 */
package graphql.payment

data class OnPaymentSummary(
    val url: String?,
    val paymentIntentId: String,
    val currency: String,
)
