/*
 * Data holder that wraps one transaction details summary UI state and extends nothing.
 */
package transactions.actions

import app.spending.ui.UiTransactionDetailsSummaryState

data class ShowTransactionDetailsSummaryState(val uiTransactionDetailsSummaryState: UiTransactionDetailsSummaryState)
