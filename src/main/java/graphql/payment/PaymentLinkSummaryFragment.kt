/*
 * Holds the nullable url selected through the PaymentLinkSummary fragment. Equal urls give equal
 * instances, and a null url hashes to 0.
 */
package graphql.payment

class PaymentLinkSummaryFragment(
    val url: String?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentLinkSummaryFragment) return false
        if (url != other.url) return false
        return true
    }

    override fun hashCode(): Int = url.hashCode()

    override fun toString(): String = "OnPaymentLinkSummary(url=$url)"
}
