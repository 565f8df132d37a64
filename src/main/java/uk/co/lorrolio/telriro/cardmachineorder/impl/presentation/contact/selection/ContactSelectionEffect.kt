package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.contact.selection

import androidx.lifecycle.LifecycleOwner
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderNavigationEvent
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel

internal suspend fun DorvoNexOrderViewModel.observeContactSelectionEvents(
    lifecycleOwner: LifecycleOwner,
    onNavigationEvent: (DorvoNexOrderNavigationEvent) -> Unit
) {
    // Contacts are requested before the observer is attached. Each event that follows is passed on
    // to the caller unchanged.
    loadContacts()
    eventChannel.observe(lifecycleOwner) { event ->
        onNavigationEvent(event)
    }
}
