/*
 * Groups transfers under one month and year, with their total and currency.
 */
package transfers

data class MonthlyAggregate(
	val totalAmount: Double,
	val month: Int,
	val year: Int,
	val currencyIsoCode: String?,
	val transfers: ArrayList<AggregatedTransfer>
)
