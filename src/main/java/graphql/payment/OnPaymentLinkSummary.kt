/*
 * Holds the nullable url of a payment link summary. Equality compares url, and a null url hashes
 * to 0.
 */
package graphql.payment

class OnPaymentLinkSummary(
    val url: String?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnPaymentLinkSummary) return false
        if (url != other.url) return false
        return true
    }

    override fun hashCode(): Int = url.hashCode()

    override fun toString(): String = "OnPaymentLinkSummary(url=$url)"
}
