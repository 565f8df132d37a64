/*
 * Fragment result callback that passes a reversal's details string from the result bundle to the
 * view model.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation

import android.os.Bundle

class ReversalResultListener(val fragment: TransactionsFragment) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {

        val reversalDetails = bundle.getString("REVERSAL_TRANSACTION_KEY")

        reversalDetails?.let { details ->
            val viewModel = fragment.viewModel
            // Skips both a missing value and the literal text "null".
            if (details != "null") {
                viewModel.updateReversedTransaction(details)
            }
        }
    }
}
