/*
 * Sends one analytics event each time it is invoked. It picks SearchedLocationEvent.EVENT in a
 * replacement flow and LocationSearchClick.instance otherwise, then sends it through the view
 * model's tracker.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.locationSelection

import app.analytics.events.LocationSearchClick
import app.analytics.events.SearchedLocationEvent
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel

internal class TrackEventAction(private val viewModel: DorvoNexOrderViewModel) : () -> Unit {
    override fun invoke() {
        // The flag is read from the view model's current state on every call, not when the object
        // is built, so the choice follows later state changes.
        val event = viewModel.takeIf { it.state.isReplacementFlow }?.let {
            SearchedLocationEvent.EVENT
        } ?: run {
            LocationSearchClick.instance
        }
        viewModel.tracker.track(event)
    }
}
