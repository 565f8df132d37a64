/*
 * Forwards navigation events from the learn-more view model to the caller's callback. It does this
 * by observing singleEvent with the given lifecycle owner, so delivery follows that owner's
 * lifecycle. The back actions post ReviewDialogClosed to the same singleEvent, which is how a back
 * press reaches onNavigationEvent. Each invoke call adds one more observer.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible.learnmore

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BusinessFundingNavigationEvent

internal class LearnMoreNavigationEffect(
    private val viewModel: FlexibleOffersLearnMoreViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val onNavigationEvent: (BusinessFundingNavigationEvent) -> Unit
) {
    private fun handleNavigation(
        onNavigationEvent: (BusinessFundingNavigationEvent) -> Unit,
        event: BusinessFundingNavigationEvent
    ) {
        onNavigationEvent.invoke(event)
    }

    suspend fun invoke(coroutineScope: CoroutineScope) {
        viewModel.singleEvent.observe(lifecycleOwner) { event ->
            handleNavigation(onNavigationEvent, event)
        }
    }
}
