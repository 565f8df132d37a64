package transfers

/**
 * totalAmount is nullable here, unlike MonthlyAggregate.totalAmount, so callers must handle null.
 */
data class PendingTransfers(
	val totalAmount: Double?,
	val currencyIsoCode: String?,
	val transfers: ArrayList<PendingTransfer>
)
