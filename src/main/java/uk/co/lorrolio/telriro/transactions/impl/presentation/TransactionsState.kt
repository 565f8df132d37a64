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
        @JvmField
        val searchQuery: String?,
        val isInSearchMode: Boolean,
        val pollingData: PollingData?,
        val bankingWindow: UiBankingWindow?
) {
    companion object {
        /**
         * A copy in which each field whose bit is set in [mask] (bit 0 = dateRange ... bit 7 =
         * bankingWindow) keeps the value of [state], and every other field takes the given value:
         * the form the Java collectors call.
         */
        @JvmStatic
        fun `copy$default`(
            state: TransactionsState,
            dateRange: UiDateRange?,
            filterCounter: Int,
            displayNewTransactions: Boolean,
            displayDownload: Boolean,
            searchQuery: String?,
            isInSearchMode: Boolean,
            pollingData: PollingData?,
            bankingWindow: UiBankingWindow?,
            mask: Int,
        ): TransactionsState = TransactionsState(
            if (mask and 1 != 0) state.dateRange else dateRange,
            if (mask and 2 != 0) state.filterCounter else filterCounter,
            if (mask and 4 != 0) state.displayNewTransactions else displayNewTransactions,
            if (mask and 8 != 0) state.displayDownload else displayDownload,
            if (mask and 16 != 0) state.searchQuery else searchQuery,
            if (mask and 32 != 0) state.isInSearchMode else isInSearchMode,
            if (mask and 64 != 0) state.pollingData else pollingData,
            if (mask and 128 != 0) state.bankingWindow else bankingWindow,
        )
    }
}
