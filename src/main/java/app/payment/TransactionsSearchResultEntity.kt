package app.payment

/**
 * The date groups with their transactions; totals and cursors are always present.
 */
data class TransactionsSearchResultEntity(
    val transactionDateGroups: List<TransactionDateGroupEntity>,
    val searchTotals: TransactionSearchTotalsEntity,
    val cursors: TransactionSearchCursorsEntity
)
