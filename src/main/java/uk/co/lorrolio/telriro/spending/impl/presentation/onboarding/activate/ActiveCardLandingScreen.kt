/*
 * Binds the activation landing screen. It logs the screen view when bound, then relays every
 * navigation event the view model emits to the caller's handler while the owner is active.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.activate

import androidx.lifecycle.LifecycleOwner
import app.navigation4.NavigationEvent
import app.analytics.events.ActivateCardView

internal fun ActivateCardViewModel.bindActiveCardLandingNavigation(
    lifecycleOwner: LifecycleOwner,
    onEvent: (NavigationEvent) -> Unit,
) {
    tracker.trackView(ActivateCardView.instance)
    eventSource.observe(lifecycleOwner) { event -> observeLandingNavigation(onEvent, event) }
}

private fun observeLandingNavigation(
    onEvent: (NavigationEvent) -> Unit,
    event: NavigationEvent,
) = onEvent(event)
