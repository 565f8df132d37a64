/*
 * Holds the cancelPaymentLink field of the cancel payment link mutation: its __typename and the
 * PaymentLinkSummary fields. Equality checks both. The hash is 31 times the type-name hash plus
 * the summary hash.
 */
package graphql.payment

class CancelPaymentLink(
    val typename: String,
    val onPaymentLinkSummary: OnPaymentLinkSummary,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CancelPaymentLink) return false
        if (typename != other.typename) return false
        if (onPaymentLinkSummary != other.onPaymentLinkSummary) return false
        return true
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = 31 * result + onPaymentLinkSummary.hashCode()
        return result
    }

    override fun toString(): String = "CancelPaymentLink(__typename=$typename, onPaymentLinkSummary=$onPaymentLinkSummary)"
}
