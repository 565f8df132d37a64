/*
 * Holds the aggregate totals for a search: counts of all, cashback, gratuity, refund and sales
 * items, each with its matching total. netSales and totalSales are Double while totalCashback,
 * totalGratuity and totalRefund are Int, and only currencyCode can be null.
 */
package app.graphql

data class SearchTotals(
    val count: Int,
    val netSales: Double,
    val cashBackCount: Int,
    val totalCashback: Int,
    val gratuityCount: Int,
    val totalGratuity: Int,
    val refundCount: Int,
    val totalRefund: Int,
    val salesCount: Int,
    val totalSales: Double,
    val currencyCode: String?
) {
    override fun toString() = "SearchTotals(count=$count, netSales=$netSales, cashBackCount=$cashBackCount, totalCashback=$totalCashback, gratuityCount=$gratuityCount," +
        " totalGratuity=$totalGratuity, refundCount=$refundCount, totalRefund=$totalRefund, salesCount=$salesCount, totalSales=$totalSales, currencyCode=$currencyCode)"
}
