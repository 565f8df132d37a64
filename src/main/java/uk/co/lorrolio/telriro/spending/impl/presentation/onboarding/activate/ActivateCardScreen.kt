/*
 * Binds the activation details screen. It logs the screen view each time it is bound, then
 * forwards every navigation event the view model emits to the caller while the lifecycle owner is
 * active.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.activate

import androidx.lifecycle.LifecycleOwner
import app.navigation4.NavigationEvent
import app.analytics.events.ActivateCardDetailsView

internal fun ActivateCardViewModel.bindActivateCardNavigation(
    lifecycleOwner: LifecycleOwner,
    onEvent: (NavigationEvent) -> Unit,
) {
    tracker.trackView(ActivateCardDetailsView.instance)
    eventSource.observe(lifecycleOwner) { event -> observeNavigation(onEvent, event) }
}

private fun observeNavigation(
    onEvent: (NavigationEvent) -> Unit,
    event: NavigationEvent,
): Unit = onEvent(event)
