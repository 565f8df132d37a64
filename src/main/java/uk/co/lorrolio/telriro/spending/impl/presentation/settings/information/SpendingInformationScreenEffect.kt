/*
 * Tracks one analytics event picked by the information screen's type. It then relays each
 * navigation event from the view model's events to the callback, observed against the given
 * lifecycle owner.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.settings.information

import androidx.lifecycle.LifecycleOwner
import app.analytics.events.CloseAccountEvent
import app.analytics.events.LostOrStolenCardEvent
import app.navigation4.NavigationEvent
import kotlinx.coroutines.CoroutineScope

internal class SpendingInformationScreenEffect(
    private val viewModel: SpendingInformationViewModel,
    private val screenType: SpendingInformationScreenType,
    private val lifecycle: LifecycleOwner,
    private val onNavigation: (NavigationEvent) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Every type but LOST_CARD, which here can only be CLOSE_ACCOUNT, tracks the close-account
        // event.
        val event = if (screenType == SpendingInformationScreenType.LOST_CARD) {
            LostOrStolenCardEvent.INSTANCE
        } else {
            CloseAccountEvent.INSTANCE
        }
        viewModel.analytics.track(event)

        viewModel.events.observe(lifecycle) { onNavigation(it) }
    }
}
