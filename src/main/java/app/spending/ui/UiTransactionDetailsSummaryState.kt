/*
 * Immutable state for a transaction details summary screen. Only the summary item list is required
 * non-null.
 */
package app.spending.ui

data class UiTransactionDetailsSummaryState(
    val dateTimeHeader: String?,
    val uiTransactionsPaymentsEntity: UiTransactionsPaymentsEntity?,
    val uiTransactionHistoryList: List<*>?,
    val uiTransactionDetailsSummaryItemList: List<*>
)
