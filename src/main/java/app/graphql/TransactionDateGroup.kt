/*
 * Groups one date's transactions with their count, net sales and cashback count.
 */
package app.graphql

data class TransactionDateGroup(
    val date: String,
    val count: Int,
    val netSales: Double,
    val cashBackCount: Int,
    val transactions: List<Transaction2>?
)
