/*
 * Starts the contact selection screen's work by loading contacts and then observing the view
 * model's event channel for the lifecycle owner. Each event is passed on as a navigation event.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.contact.selection

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderNavigationEvent
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel

internal suspend fun DorvoNexOrderViewModel.observeContactSelectionEvents(
    lifecycleOwner: LifecycleOwner,
    onNavigationEvent: (DorvoNexOrderNavigationEvent) -> Unit
) {
    loadContacts()
    // Observed untyped: the channel also carries NavigationDestinations such as NavigateOrderDetail.
    (eventChannel as LiveData<Any?>).observe(lifecycleOwner) { event ->
        onNavigationEvent(event as DorvoNexOrderNavigationEvent)
    }
}
