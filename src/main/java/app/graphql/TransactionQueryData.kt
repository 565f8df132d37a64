/*
 * Response data that holds one non-null Transaction4, printed as Data(transaction=...).
 */
package app.graphql

import com.apollographql.apollo3.api.Query

data class TransactionQueryData(
    val transaction: Transaction4,
) : Query.Data {
    override fun toString(): String = "Data(transaction=$transaction)"
}
