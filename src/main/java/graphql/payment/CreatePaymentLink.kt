/*
 * Holds the createPaymentLink field of a create payment link response: its __typename and a
 * CreatePaymentLinkSummary. Both must match for equality. The hash is 31 times the type-name hash
 * plus the summary hash.
 */
package graphql.payment

class CreatePaymentLink(
    val typename: String,
    val onPaymentLinkSummary: CreatePaymentLinkSummary,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreatePaymentLink) return false
        if (typename != other.typename) return false
        if (onPaymentLinkSummary != other.onPaymentLinkSummary) return false
        return true
    }

    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = 31 * result + onPaymentLinkSummary.hashCode()
        return result
    }

    override fun toString(): String = "CreatePaymentLink(__typename=$typename, onPaymentLinkSummary=$onPaymentLinkSummary)"
}
