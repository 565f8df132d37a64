/*
 * Wraps the non-null refundTransaction result as mutation Data, so equality and hashing are
 * exactly those of RefundTransaction, including its outcome-only hash.
 */
package app.funding

import com.apollographql.apollo3.api.Mutation

class RefundTransactionData(val refundTransaction: RefundTransaction) : Mutation.Data {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RefundTransactionData) return false

        if (refundTransaction != other.refundTransaction) return false

        return true
    }

    override fun hashCode(): Int {
        return refundTransaction.hashCode()
    }

    override fun toString(): String {
        return "Data(refundTransaction=$refundTransaction)"
    }
}
