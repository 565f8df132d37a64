package app.payment

/**
 * Date groups are an untyped List<Any>; totals and cursors are always present.
 */
data class TransactionsSearchResultEntity(
    val transactionDateGroups: List<Any>,
    val searchTotals: TransactionSearchTotalsEntity,
    val cursors: TransactionSearchCursorsEntity
)
