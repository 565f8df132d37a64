/*
 * Top-level response wrapping a non-null retrieveAccountTransactions result, which toString prints
 * under the Data label.
 */
package app.funding

import com.apollographql.apollo3.api.Mutation

data class RetrieveAccountTransactionsData(val retrieveAccountTransactions: RetrieveAccountTransactions) : Mutation.Data {

    override fun toString(): String = "Data(retrieveAccountTransactions=$retrieveAccountTransactions)"
}
