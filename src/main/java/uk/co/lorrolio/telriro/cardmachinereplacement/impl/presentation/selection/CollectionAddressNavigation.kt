/*
 * Registers a lifecycle-bound LiveData observer that passes each event from the view model on to a
 * caller-supplied callback.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.selection

import androidx.lifecycle.LifecycleOwner
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementNavEvent
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementViewModel

/** Forwards the view model's navigation events to [onNavigation] while [lifecycle] is active. */
internal suspend fun collectionAddressNavigation(
    viewModel: ReplacementViewModel,
    lifecycle: LifecycleOwner,
    onNavigation: (ReplacementNavEvent) -> Unit,
) {
    // Each call adds one more observer; LiveData removes it when the owner is destroyed and
    // delivers the latest value once the observer becomes active.
    viewModel.eventLiveData.observe(lifecycle) { event -> navigate(onNavigation, event) }
}

private fun navigate(
    onNavigation: (ReplacementNavEvent) -> Unit,
    event: ReplacementNavEvent,
) {
    onNavigation.invoke(event)
}
