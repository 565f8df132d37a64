/*
 * Connects the add-money details screen to AddMoneyViewModel navigation events, delivering each to
 * onNavigation while the given lifecycle owner allows.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.addmoney

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import app.navigation4.NavigationEvent

internal class AddMoneyDetailsScreenEffect(
    private val viewModel: AddMoneyViewModel,
    private val lifecycle: LifecycleOwner,
    private val onNavigation: (NavigationEvent) -> Unit,
) {
    // Forwards the view model's navigation events to the caller.
    suspend operator fun invoke(scope: CoroutineScope) {
        // Registration returns at once; events arrive later through the observer.
        viewModel.events.observe(lifecycle) { event -> onNavigation(event) }
    }
}
