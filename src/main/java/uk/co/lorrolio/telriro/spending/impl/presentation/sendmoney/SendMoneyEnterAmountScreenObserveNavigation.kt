/*
 * Forwards every navigation event posted on the view model's statusEvent to the caller's callback,
 * with observation scoped to the given lifecycle owner.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.sendmoney

import androidx.lifecycle.LifecycleOwner
import app.navigation4.NavigationEvent

internal fun SendMoneyViewModel.observeNavigation(
    lifecycleOwner: LifecycleOwner,
    onNavigation: (NavigationEvent) -> Unit,
) {
    val onNavEvent = onNavigation.handleNavigation()
    statusEvent.observe(lifecycleOwner, onNavEvent)
}

/**
 * Wraps the callback in a new lambda that passes each event through unchanged.
 */
private fun ((NavigationEvent) -> Unit).handleNavigation(): (NavigationEvent) -> Unit {
    return { event -> invoke(event) }
}
