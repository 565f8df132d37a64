/*
 * Links the view model's event channel to a screen's navigation handler. Each event passes through
 * NavigationCallback kind 4, which casts it and calls invokeNavigation, which hands it to
 * onNavigation.
 */
package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.selection

import androidx.lifecycle.LifecycleOwner
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.selection.ObserverDelegate
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.ReturnDetailItem
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.ReturnFragmentViewModel

internal class ReturnDropOffContactNavigation(
    private val viewModel: ReturnFragmentViewModel,
    private val lifecycle: LifecycleOwner,
    private val onNavigation: (ReturnDetailItem) -> Unit,
) {
    // Forwards every navigation event of the view model to onNavigation while the lifecycle is active.
    fun collect() {
        // Kind 4 must stay matched to the invokeNavigation branch in NavigationCallback, or events
        // would reach a different handler.
        viewModel.eventChannel.observe(lifecycle, ObserverDelegate(NavigationCallback(onNavigation, 4), 13))
    }

    companion object {
        /**
         * By the time this runs, NavigationCallback has already cast the item to ReturnDetailItem.
         */
        fun invokeNavigation(
            onNavigation: (ReturnDetailItem) -> Unit,
            item: ReturnDetailItem,
        ) = onNavigation.invoke(item)
    }
}
