/*
 * Holds one snapshot of the summary screen's state, which ScaffoldContent passes whole to the
 * content composable.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing

import app.payment.TransactionHistoryItemEntry
import app.spending.ui.UiTransactionsPaymentsEntity

/**
 * Every field except isLoading and sections can be null, so readers must handle values that are
 * absent.
 */
data class TransactionDetailsSummaryState(
        val isLoading: Boolean,
        val toolBarTitle: String?,
        val bannerText: Int?,
        val uiTransactionsPaymentsEntity: UiTransactionsPaymentsEntity?,
        val transactionHistory: List<TransactionHistoryItemEntry>?,
        val error: Throwable?,
        val sections: List<TransactionSummaryItem>,
)
