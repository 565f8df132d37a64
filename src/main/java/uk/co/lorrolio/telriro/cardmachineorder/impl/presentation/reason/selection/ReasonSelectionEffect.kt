/*
 * Prepares the reason selection screen. It replaces the view model state with a copy whose search
 * is empty and whose reasons are fixed to business expanding, need more card machines and
 * replacement. It then forwards each event from eventChannel to onNavigationEvent while
 * lifecycleOwner is active.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.reason.selection

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import uk.co.lorrolio.telriro.cardmachineorder.api.domain.entity.ReasonItem
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderNavigationEvent
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel

internal suspend fun CoroutineScope.reasonSelectionEffect(
    viewModel: DorvoNexOrderViewModel,
    lifecycleOwner: LifecycleOwner,
    onNavigationEvent: (DorvoNexOrderNavigationEvent) -> Unit,
) {
    // copy keeps every other field of the current state and overwrites only search and reasons, so
    // earlier entries in the reason list are discarded.
    viewModel.setState(
        viewModel.getState().copy(
            search = "",
            reasons =
                listOf(
                    ReasonItem.BUSINESS_EXPANDING,
                    ReasonItem.NEED_MORE_CARD_MACHINES,
                    ReasonItem.REPLACEMENT,
                ),
        ),
    )

    // This runs each time the effect runs, with the owner passed in as the subscription's
    // lifetime.
    viewModel.eventChannel.observe(lifecycleOwner) { event ->
        onNavigationEvent(event)
    }
}
