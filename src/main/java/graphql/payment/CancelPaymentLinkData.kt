/*
 * Wraps CancelPaymentLink as the mutation's data. Equality and hash follow the wrapped object
 * alone, and toString prints it under the label Data.
 */
package graphql.payment

import com.apollographql.apollo3.api.Mutation

class CancelPaymentLinkData(
    val cancelPaymentLink: CancelPaymentLink,
) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CancelPaymentLinkData) return false
        if (cancelPaymentLink != other.cancelPaymentLink) return false
        return true
    }

    override fun hashCode(): Int = cancelPaymentLink.hashCode()

    override fun toString(): String = "Data(cancelPaymentLink=$cancelPaymentLink)"
}
