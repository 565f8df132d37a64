/*
 * Binds the activation success screen. It logs the screen view when bound, then passes each
 * navigation event from the shared view model to the caller's handler while the lifecycle owner is
 * active.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.activate

import androidx.lifecycle.LifecycleOwner
import app.navigation4.NavigationEvent
import app.analytics.events.ActivateCardSuccessEvent

internal fun ActivateCardViewModel.bindActivateSuccessNavigation(
    lifecycleOwner: LifecycleOwner,
    onEvent: (NavigationEvent) -> Unit,
) {
    tracker.trackView(ActivateCardSuccessEvent.INSTANCE)
    eventSource.observe(lifecycleOwner) { event -> observeSuccessNavigation(onEvent, event) }
}

private fun observeSuccessNavigation(
    onEvent: (NavigationEvent) -> Unit,
    event: NavigationEvent,
) = onEvent(event)
