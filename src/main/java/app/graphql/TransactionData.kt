/*
 * Wraps the transaction query result, and toString prints it as Data.
 */
package app.graphql

import com.apollographql.apollo3.api.Query

data class TransactionData(
    val transaction: Transaction,
) : Query.Data {
  override fun toString(): String = "Data(transaction=$transaction)"
}
