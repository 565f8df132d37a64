/*
 * When requested, starts the replacement flow for locationId before loading products. It then
 * forwards each event from eventChannel, observed with lifecycleOwner, to onNavigationEvent.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.products.selection

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.NavigationEvent

internal suspend fun CoroutineScope.observeNavigation(
    iniWithReplacementFlow: Boolean,
    viewModel: DorvoNexOrderViewModel,
    locationId: String,
    lifecycleOwner: LifecycleOwner,
    onNavigationEvent: (NavigationEvent) -> Unit
) {
    if (iniWithReplacementFlow) {
        viewModel.startReplacementFlow(locationId)
    }
    viewModel.loadProducts()
    viewModel.eventChannel.observe(lifecycleOwner) { event ->
        onNavigationEvent(event)
    }
}
