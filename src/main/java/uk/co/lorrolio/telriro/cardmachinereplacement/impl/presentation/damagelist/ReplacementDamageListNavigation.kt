/*
 * Connects the damage list view model's navigation events to the caller's handler and records the
 * screen view for analytics.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.damagelist

import androidx.lifecycle.LifecycleOwner
import app.analytics.events.DorvoNexReplacementScreen
import uk.co.lorrolio.telriro.analytics.TrackingScreenName
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementFragmentEntryPoint

private fun invokeNavigation(
    onNavigation: (ReplacementFragmentEntryPoint) -> Unit,
    event: ReplacementFragmentEntryPoint
) {
    onNavigation(event)
}

internal fun observeNavigation(
    viewModel: ReplacementDamageListViewModel,
    lifecycle: LifecycleOwner,
    onNavigation: (ReplacementFragmentEntryPoint) -> Unit
) {
    // The screen view is tracked on every call, so each call records one more view.
    viewModel.tracker.trackScreen(DorvoNexReplacementScreen(TrackingScreenName.REPLACEMENT_DAMAGE_TYPE))
    // Each event is passed unchanged to onNavigation through invokeNavigation.
    viewModel.navigationEvents.observe(lifecycle) { invokeNavigation(onNavigation, it) }
}
