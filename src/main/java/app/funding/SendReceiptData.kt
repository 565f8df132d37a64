/*
 * Top-level data of SendReceiptMutation. sendReceipt is typed Any? because the operation requests
 * that field with no subfields.
 */
package app.funding

import com.apollographql.apollo3.api.Mutation

open class SendReceiptData(
    open val sendReceipt: Any?,
) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SendReceiptData) return false
        if (sendReceipt != other.sendReceipt) return false
        return true
    }

    override fun hashCode(): Int {
        // A null result hashes to 0, so two null results are equal and share a hash.
        return sendReceipt?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Data(sendReceipt=$sendReceipt)"
    }
}
