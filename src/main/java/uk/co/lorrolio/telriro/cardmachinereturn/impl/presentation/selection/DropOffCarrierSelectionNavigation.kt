package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.selection

import androidx.lifecycle.LifecycleOwner
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.ReturnFragmentViewModel
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.ReturnUiMarker

/**
 * The navigation of the drop-off carrier selection screen.
 *
 * Invoking the observe method subscribes to the navigation events of the view model for the
 * life-cycle of the given owner. Then, the callback will be executed every time the navigation is
 * triggered.
 *
 * @param viewModel the view model to communicate with
 * @param owner the owner to bind the subscription to
 * @param onNavigation the action to be executed when the navigation is triggered
 */
internal class DropOffCarrierSelectionNavigation(
    private val viewModel: ReturnFragmentViewModel,
    private val owner: LifecycleOwner,
    private val onNavigation: (ReturnUiMarker) -> Unit
) {

    /**
     * Call this once per owner. Each call adds another subscription, so calling it twice makes
     * every event reach onNavigation twice.
     */
    fun observe() {
        viewModel.eventChannel.observe(owner) {
            dispatchNavigation(onNavigation, it)
        }
    }

    companion object {
        /**
         * Dispatches the navigation.
         *
         * @param onNavigation the action to be executed when the navigation is triggered.
         * @param event the ui marker of the event
         */
        fun dispatchNavigation(
            onNavigation: (ReturnUiMarker) -> Unit,
            event: ReturnUiMarker
        ) {
            // The marker is passed through unchanged. Choosing the screen it leads to, or ignoring
            // it, is left to the caller.
            onNavigation.invoke(event)
        }
    }
}
