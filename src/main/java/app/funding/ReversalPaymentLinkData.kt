/*
 * Wraps the nullable reversalPaymentLink result as mutation Data; equality and hashing defer to
 * it, and a null link hashes to 0, so two wrappers holding null are equal.
 */
package app.funding

import com.apollographql.apollo3.api.Mutation

class ReversalPaymentLinkData(val reversalPaymentLink: ReversalPaymentLink?) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReversalPaymentLinkData) return false

        if (reversalPaymentLink != other.reversalPaymentLink) return false

        return true
    }

    override fun hashCode(): Int {
        return reversalPaymentLink?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Data(reversalPaymentLink=$reversalPaymentLink)"
    }
}
