/*
 * Wraps observation of the view model's event stream in a suspend function taking a
 * CoroutineScope, forwarding each event to onNavigationEvent.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.products.viewmore

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderNavigationEvent
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel

/**
 * Effect that observes the navigation events of the viewModel
 * and forwards them to [onNavigationEvent].
 */
internal class ProductViewMoreScreenObserveEffect(
    private val viewModel: DorvoNexOrderViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val onNavigationEvent: (DorvoNexOrderNavigationEvent) -> Unit
) : suspend (CoroutineScope) -> Unit {
    /**
     * Registers the observer and returns without suspending. Delivery is then tied to
     * lifecycleOwner, not to the given scope.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.eventChannel.observe(lifecycleOwner) { event ->
            onNavigationEvent(event)
        }
    }
}
