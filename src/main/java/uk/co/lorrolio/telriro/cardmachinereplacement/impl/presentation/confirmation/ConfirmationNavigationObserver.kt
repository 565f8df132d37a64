/*
 * Starts the confirmation screen's navigation wiring: it records a view of the confirm-replacement
 * screen, then forwards each value from the view model's event LiveData to the given callback.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.confirmation

import androidx.lifecycle.LifecycleOwner
import uk.co.lorrolio.telriro.analytics.TrackingScreenName
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementNavEvent
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementViewModel

internal object ConfirmationNavigationObserver {
    fun observe(
        viewModel: ReplacementViewModel,
        lifecycleOwner: LifecycleOwner,
        onNavigation: (ReplacementNavEvent?) -> Unit,
    ) {
        viewModel.trackScreen(TrackingScreenName.REPLACEMENT_CONFIRM_REPLACEMENT)
        // The observer is bound to lifecycleOwner, so events arrive only while it is active. Null
        // events are passed on as they are, and each call to observe adds another observer.
        viewModel.eventLiveData.observe(lifecycleOwner) { event -> onNavigation.invoke(event) }
    }
}
