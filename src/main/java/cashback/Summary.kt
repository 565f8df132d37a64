/*
 * Groups a labelled transaction count and amount with its breakdown rows.
 */
package cashback

data class Summary(
    val fieldName: String,
    val transactionsCount: Int,
    val amount: String,
    val breakdownItem: List<BreakdownItem>
)
