/*
 * Registers an observer bound to lifeCycleOwner on the view model's event channel, handing each
 * navigation event to onNavigation.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.kba.landing

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.navigation4.NavigationEvent

internal class NavigationForwarder(
    private val viewModel: KbaLandingViewModel,
    private val lifeCycleOwner: LifecycleOwner,
    private val onNavigation: (NavigationEvent) -> Unit,
) {
    operator fun invoke() {
        viewModel.eventChannel.observe(lifeCycleOwner, Observer(onNavigation::invoke))
    }
}
