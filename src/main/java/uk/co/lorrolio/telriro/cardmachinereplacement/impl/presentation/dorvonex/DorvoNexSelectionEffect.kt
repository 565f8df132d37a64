/*
 * Connects the view model to the screen host by subscribing the callback to the view model's event
 * LiveData, tied to the given owner, and then recording the screen view.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.dorvonex

import androidx.lifecycle.LifecycleOwner

import uk.co.lorrolio.telriro.analytics.TrackingScreenName
import uk.co.lorrolio.telriro.billing.impl.presentation.invoicedetail.FunctionDelegateAdapter
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementNavEvent
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementViewModel

// Forwards navigation events to onNavigation and tracks the screen.
internal suspend fun DorvoNexSelectionEffect(
    viewModel: ReplacementViewModel,
    lifecycle: LifecycleOwner,
    onNavigation: (ReplacementNavEvent) -> Unit,
) {
    // LiveData delivers to this observer only while the owner is at least started and drops it
    // when the owner is destroyed, and each call adds another observer.
    viewModel.eventLiveData.observe(lifecycle, FunctionDelegateAdapter(DorvoNexSelectionCallback(onNavigation), 16))
    // Runs after the observer is registered, once per call.
    viewModel.trackScreen(TrackingScreenName.REPLACEMENT_SELECT_CARD_MACHINE)
}
