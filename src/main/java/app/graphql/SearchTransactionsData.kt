package app.graphql

import com.apollographql.apollo3.api.M_2

data class SearchTransactionsData(
    val searchTransactions: SearchTransactions
) : M_2 {
    /**
     * toString prints "Data(...)", so logs never show this class's own name.
     */
    override fun toString() = "Data(searchTransactions=$searchTransactions)"
}
