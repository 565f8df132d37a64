/*
 * Holds the url, payment intent ID and currency of a created payment link. All three must match
 * for equality. The hash folds them in order as (h(url) × 31 + h(paymentIntentId)) × 31 +
 * h(currency), with a null url counting as 0.
 */
package graphql.payment

class CreatePaymentLinkSummary(
    val url: String?,
    val paymentIntentId: String,
    val currency: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreatePaymentLinkSummary) return false
        if (url != other.url) return false
        if (paymentIntentId != other.paymentIntentId) return false
        if (currency != other.currency) return false
        return true
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + paymentIntentId.hashCode()
        result = 31 * result + currency.hashCode()
        return result
    }

    override fun toString(): String =
        "OnPaymentLinkSummary(url=$url, paymentIntentId=$paymentIntentId, currency=$currency)"
}
