/*
 * Starts a location load on the view model, then forwards each value posted to its eventChannel to
 * onNavigationEvent, bound to this lifecycle owner.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.locationSelection

import androidx.lifecycle.LifecycleOwner
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.NavigationDestination

internal fun LifecycleOwner.observeNavigationEvents(viewModel: DorvoNexOrderViewModel, onNavigationEvent: (NavigationDestination) -> Unit) {
        with(viewModel) {
            // Runs before observing; each call of this function loads again and registers one more
            // observer.
            loadLocations()
            // observe updates from viewModel
            eventChannel.observe(this@observeNavigationEvents) { onNavigationEvent(it) }
        }
}
