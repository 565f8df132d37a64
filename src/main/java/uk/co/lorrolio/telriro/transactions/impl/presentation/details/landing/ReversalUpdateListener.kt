package uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing

import android.os.Bundle

/**
 * Fragment result callbacks: kind 0 stores the reversal update, any other kind reloads the details.
 */
class ReversalUpdateListener(
        private val fragment: TransactionDetailsSummaryFragment,
        private val kind: Int,
) : (String, Bundle) -> Unit {

    /**
     * resultId is ignored; only the bundle and the kind fixed at construction decide which action
     * runs.
     */
    override fun invoke(resultId: String, args: Bundle) {
        when (kind) {
            0 -> fragment.pendingTransactionId = args.getString("REVERSAL_UPDATE_BUNDLE_KEY").toString()
            else -> fragment.viewModel.loadTransactionDetailsSummaryItems(fragment.transactionId, fragment.transactionType)
        }
    }
}
