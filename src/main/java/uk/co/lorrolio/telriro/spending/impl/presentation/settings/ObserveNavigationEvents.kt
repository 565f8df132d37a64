/*
 * Connects the settings view model's navigation events to a caller-supplied handler, observed
 * under the given lifecycle owner.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.settings

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import app.navigation4.NavigationEvent as NavigationAction

internal fun CoroutineScope.observeNavigationEvents(
    viewModel: SpendingSettingsViewModel,
    lifecycle: LifecycleOwner,
    onNavigation: (action: NavigationAction) -> Unit,
) {
    // Each emitted navigation value is passed unchanged to onNavigation.
    viewModel.singleLiveEvent.observe(lifecycle) { navigation ->
        onNavigation(navigation)
    }
}
