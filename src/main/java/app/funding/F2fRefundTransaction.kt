/*
 * Holds the result of a face-to-face refund as a __typename plus two nullable branches, one for a
 * refunded transaction and one for a failed operation. Equality compares all three fields.
 */
package app.funding

class F2fRefundTransaction(
val __typename: String,
val onTransactionF2fRefunded: OnTransactionF2fRefunded?,
val onFailedTransactionOperation: OnFailedTransactionOperationResult?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is F2fRefundTransaction) return false
    if (__typename != other.__typename) return false
    if (onTransactionF2fRefunded != other.onTransactionF2fRefunded) return false
    if (onFailedTransactionOperation != other.onFailedTransactionOperation) return false
    return true
  }

  override fun hashCode(): Int {
    var result = __typename.hashCode()
    // Only the outcome of each branch enters the hash, and a null branch adds 0.
    result = 31 * result + (onTransactionF2fRefunded?.outcome?.hashCode() ?: 0)
    result = 31 * result + (onFailedTransactionOperation?.outcome?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "F2fRefundTransaction(__typename=$__typename, onTransactionF2fRefunded=$onTransactionF2fRefunded, onFailedTransactionOperation=$onFailedTransactionOperation)"
}
