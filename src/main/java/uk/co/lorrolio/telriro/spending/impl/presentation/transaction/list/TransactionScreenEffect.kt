package uk.co.lorrolio.telriro.spending.impl.presentation.transaction.list

import app.analytics.events.TransactionsView
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import app.navigation4.NavigationEvent
import uk.co.lorrolio.telriro.core.common.removeObserversWhenCancelled

/**
 * Side effects for the transactions screen: analytics and navigation.
 */
internal class TransactionScreenEffect(
    private val viewModel: SpendingTransactionViewModel,
    private val lifecycle: LifecycleOwner,
    private val onNavigation: (NavigationEvent) -> Unit
) : suspend (CoroutineScope) -> Unit {

    /**
     * Tracks the screen view on every call. Navigation events reach onNavigation only through an
     * observer bound to the given lifecycle owner.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Track screen view
        viewModel.analytics.trackScreen(TransactionsView)

        // Observe navigation events
        viewModel.navigationEvents.observe(lifecycle) { onNavigation(it) }
        // Removed, by its owner, when the screen leaves composition, so entries don't pile them up.
        viewModel.navigationEvents.removeObserversWhenCancelled(lifecycle)
    }
}
