/*
 * Holds one page of completed transfers, its paging flag and its cursor.
 */
package transfers

data class CompleteTransfers(
	val hasMorePage: Boolean,
	val cursor: String?,
	val monthlyAggregates: ArrayList<MonthlyAggregate>
)
