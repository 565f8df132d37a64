/*
 * Runs once the return is placed. It records a return-confirmed analytics event naming the chosen
 * return method. It then forwards every ReturnDetailItem the view model publishes on its event
 * channel to the navigation callback. The observer is registered against the given lifecycle
 * owner, and the companion's handleResult does the actual forwarding.
 */
package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.returnplaced

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import app.analytics.events.DorvoNexReturnConfirmed
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.ReturnDetailItem
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.ReturnFragmentViewModel
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.selection.ObserverDelegate
import uk.co.lorrolio.telriro.cardmachineshared.domain.entity.ReturnMode

internal class ReturnPlacedEffect(
    private val viewModel: ReturnFragmentViewModel,
    private val lifecycle: LifecycleOwner,
    private val onNavigation: (ReturnDetailItem) -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val state = viewModel.state.value
        val returnMode = state.selectedReturnDetail?.returnMode
        val labels = viewModel.returnDetailStore
        // Collection and DropOff map to their method-title strings. Any other mode, or no selected
        // return detail, gives an empty method name.
        val method = when (returnMode) {
            ReturnMode.Collection -> labels.resources.getString(R.string.card_machines_card_machine_collection_details_collection_method_title)
            ReturnMode.DropOff -> labels.resources.getString(R.string.card_machines_return_drop_off_details_method_title)
            else -> ""
        }
        // The event is tracked before the observer is registered, so each call of this effect
        // records it once.
        viewModel.analyticsTracker.track(DorvoNexReturnConfirmed(method))

        val handler = object : (ReturnDetailItem) -> Unit {
            override fun invoke(p1: ReturnDetailItem) {
                handleResult(onNavigation, p1)
            }
        }
        viewModel.eventChannel.observe(lifecycle, ObserverDelegate(handler, 8))
    }

    companion object {
        fun handleResult(
            onNavigation: (ReturnDetailItem) -> Unit,
            destination: ReturnDetailItem
        ) {
            onNavigation.invoke(destination)
        }
    }
}
