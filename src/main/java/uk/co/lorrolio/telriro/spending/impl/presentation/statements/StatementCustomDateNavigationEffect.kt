/*
 * Connects the custom date screen to navigation. Each invocation wraps onNavigation in a
 * StatementCallbackAdapter and observes the view model's errorEvent with it, bound to the given
 * lifecycle owner. Each call registers one more observer.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.statements

import app.navigation4.NavigationEvent
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.activate.NavigationObserver

internal class StatementCustomDateNavigationEffect(
    private val viewModel: StatementViewModel,
    private val lifecycle: LifecycleOwner,
    private val onNavigation: (NavigationEvent) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val callback = StatementCallbackAdapter(onNavigation, 0)
        viewModel.errorEvent.observe(lifecycle, NavigationObserver(callback, 10))
    }
}
