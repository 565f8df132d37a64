/*
 * Connects the error screen to navigation by observing the view model's errorEvent through a
 * StatementCallbackAdapter around onNavigation, bound to the lifecycle owner. It differs from the
 * other statement effects only in the two integers it passes.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.statements

import app.navigation4.NavigationEvent
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.activate.NavigationObserver

internal class StatementErrorNavigationEffect(
    private val viewModel: StatementViewModel,
    private val lifecycle: LifecycleOwner,
    private val onNavigation: (NavigationEvent) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val callback = StatementCallbackAdapter(onNavigation, 1)
        viewModel.errorEvent.observe(lifecycle, NavigationObserver(callback, 11))
    }
}
