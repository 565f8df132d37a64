/*
 * Wraps the F2fRefundTransaction result as the Apollo mutation data for the face-to-face refund.
 * Equality, hash and text delegate to that one field.
 */
package app.funding

import com.apollographql.apollo3.api.Mutation

class F2fRefundTransactionData(
  val f2fRefundTransaction: F2fRefundTransaction
) : Mutation.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is F2fRefundTransactionData) return false
    if (f2fRefundTransaction != other.f2fRefundTransaction) return false
    return true
  }

  override fun hashCode(): Int = f2fRefundTransaction.hashCode()

  override fun toString(): String = "Data(f2fRefundTransaction=$f2fRefundTransaction)"
}
