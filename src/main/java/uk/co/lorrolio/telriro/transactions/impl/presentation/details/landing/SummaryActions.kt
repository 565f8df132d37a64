/*
 * Puts several fragment actions behind one function with no arguments that returns Any, so callers
 * must cast the result to what the chosen kind gives back.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import app.analytics.events.ParameterisedNavigationEvent
import app.analytics.events.WentBackAction
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * Fragment actions selected by [kind]: 0 and 1 read the required arguments, 2 builds the
 * tracking event, any other kind handles going back.
 */
class SummaryActions(
        private val fragment: TransactionDetailsSummaryFragment,
        private val kind: Int,
) : () -> Any {

    override fun invoke(): Any = when (kind) {
        // Throws if the fragment has no arguments bundle. A key that is missing or not a string
        // fails the String cast.
        0 -> requireNotNull(fragment.arguments).getString("KEY_TRANSACTION_ID") as String
        1 -> requireNotNull(fragment.arguments).getString("KEY_LOCATION_ID") as String
        // Reads the transaction id from the fragment when it runs, so that id must already be set.
        2 -> ParameterisedNavigationEvent(
                "sale",
                TrackingCategory.TRANSACTIONS.trackedValue,
                mapOf("transactionId" to fragment.transactionId),
        )
        else -> {
            // Records the back action before leaving the screen.
            fragment.viewModel.tracker.track(WentBackAction(TrackingCategory.TRANSACTIONS))
            fragment.findNavController().navigateUp()
            // Sends back the id that ReversalUpdateListener kind 0 stored, so the previous screen
            // receives the latest reversal update. This branch returns Unit.
            fragment.setFragmentResult("REVERSAL_TRANSACTION_LIST_KEY", bundleOf("REVERSAL_TRANSACTION_KEY" to fragment.pendingTransactionId))
        }
    }
}
