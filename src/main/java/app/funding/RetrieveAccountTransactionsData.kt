package app.funding

import com.apollographql.apollo3.api.E_2

/**
 * retrieveAccountTransactions is non-null, so an absent result cannot be held here.
 */
data class RetrieveAccountTransactionsData(val retrieveAccountTransactions: RetrieveAccountTransactions) : E_2 {

    override fun toString(): String = "Data(retrieveAccountTransactions=$retrieveAccountTransactions)"
}
