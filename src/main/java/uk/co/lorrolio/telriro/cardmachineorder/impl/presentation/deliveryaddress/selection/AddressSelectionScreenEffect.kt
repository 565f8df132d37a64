/*
 * Starts loading delivery addresses on the view model, then passes every navigation destination
 * published on the view model's event channel to the supplied callback. The observation is bound
 * to the given lifecycle owner.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.deliveryaddress.selection

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.loadDeliveryAddresses
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.NavigationDestination

internal class AddressSelectionScreenEffect(
    private val viewModel: DorvoNexOrderViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val onNavigationEvent: (NavigationDestination) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("FunctionName")
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadDeliveryAddresses()
        // The observer is registered only after loadDeliveryAddresses returns. Each emitted
        // destination goes straight to onNavigationEvent with no filtering.
        viewModel.eventChannel.observe(lifecycleOwner) { event ->
            onNavigationEvent(event)
        }
    }
}
