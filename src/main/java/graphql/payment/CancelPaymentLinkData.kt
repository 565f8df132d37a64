package graphql.payment

import com.apollographql.apollo3.api.E_2

/**
 * Equality and hash delegate entirely to cancelPaymentLink.
 */
class CancelPaymentLinkData(
    val cancelPaymentLink: CancelPaymentLink,
) : E_2 {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CancelPaymentLinkData) return false
        if (cancelPaymentLink != other.cancelPaymentLink) return false
        return true
    }

    override fun hashCode(): Int = cancelPaymentLink.hashCode()

    override fun toString(): String = "Data(cancelPaymentLink=$cancelPaymentLink)"
}
