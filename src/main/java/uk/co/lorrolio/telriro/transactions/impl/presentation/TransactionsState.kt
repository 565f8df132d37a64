package uk.co.lorrolio.telriro.transactions.impl.presentation

import app.model2.UiBankingWindow
import app.ui.daterange.UiDateRange

/**
 * State class for transactions view
 *
 * @param filterCounter              number of filters applied
 * @param displayNewTransactions     a flag to display new transactions banner
 * @param displayDownload            a flag to display download button
 * @param searchQuery                search query
 * @param isInSearchMode             are we in search mode
 * @param pollingData                data needed to poll for new transactions
 * @param bankingWindow              the current banking window
 */
data class TransactionsState(
        val dateRange: UiDateRange?,
        val filterCounter: Int,
        val displayNewTransactions: Boolean,
        val displayDownload: Boolean,
        val searchQuery: String?,
        val isInSearchMode: Boolean,
        val pollingData: PollingData?,
        val bankingWindow: UiBankingWindow?
)
