/*
 * Wraps CreatePaymentLink as mutation data. equals and hashCode defer to the wrapped object, and
 * toString prints it labelled Data.
 */
package graphql.payment

import com.apollographql.apollo3.api.Mutation

class CreatePaymentLinkData(
    val createPaymentLink: CreatePaymentLink,
) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreatePaymentLinkData) return false
        if (createPaymentLink != other.createPaymentLink) return false
        return true
    }

    override fun hashCode(): Int = createPaymentLink.hashCode()

    override fun toString(): String = "Data(createPaymentLink=$createPaymentLink)"
}
