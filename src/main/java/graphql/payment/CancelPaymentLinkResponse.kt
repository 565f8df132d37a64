/*
 * Holds the cancelPaymentLink result as the data type of CancelVirtualTerminalPaymentMutation.
 * Equality and hash come from the wrapped CancelPaymentLinkResult, and toString labels it Data.
 */
package graphql.payment

import com.apollographql.apollo3.api.Mutation

class CancelPaymentLinkResponse(
    val cancelPaymentLink: CancelPaymentLinkResult,
) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CancelPaymentLinkResponse) return false
        if (cancelPaymentLink != other.cancelPaymentLink) return false
        return true
    }

    override fun hashCode(): Int = cancelPaymentLink.hashCode()

    override fun toString(): String = "Data(cancelPaymentLink=$cancelPaymentLink)"
}
