/*
 * Response data whose reverseTransaction result is declared non-null.
 */
package app.funding

import com.apollographql.apollo3.api.Mutation

data class ReverseTransactionData(val reverseTransaction: ReverseTransaction) : Mutation.Data {
  override fun toString(): String = "Data(reverseTransaction=$reverseTransaction)"
}
