/*
 * Carries the __typename and the PaymentLinkSummaryFragment returned by the cancelPaymentLink
 * field. Two results are equal when both match. The hash is 31 times the type-name hash plus the
 * fragment hash.
 */
package graphql.payment

class CancelPaymentLinkResult(
    val typename: String,
    val onPaymentLinkSummary: PaymentLinkSummaryFragment,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CancelPaymentLinkResult) return false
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
