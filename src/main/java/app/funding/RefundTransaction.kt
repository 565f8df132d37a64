/*
 * Holds the refundTransaction result, whose __typename selects between a refunded branch and a
 * failed-operation branch, each nullable; equals compares the whole branches.
 */
package app.funding

class RefundTransaction(
    val __typename: String,
    val onTransactionRefunded: OnTransactionRefunded?,
    val onFailedTransactionOperation: OnFailedTransactionOperationStatus?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RefundTransaction) return false

        if (__typename != other.__typename) return false
        if (onTransactionRefunded != other.onTransactionRefunded) return false
        if (onFailedTransactionOperation != other.onFailedTransactionOperation) return false

        return true
    }

    override fun hashCode(): Int {
        var result = __typename.hashCode()
        // The hash takes only each branch's outcome, and a missing branch or outcome adds 0.
        result = 31 * result + (onTransactionRefunded?.outcome?.hashCode() ?: 0)
        result = 31 * result + (onFailedTransactionOperation?.outcome?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RefundTransaction(__typename=$__typename, onTransactionRefunded=$onTransactionRefunded, onFailedTransactionOperation=$onFailedTransactionOperation)"
    }

}
