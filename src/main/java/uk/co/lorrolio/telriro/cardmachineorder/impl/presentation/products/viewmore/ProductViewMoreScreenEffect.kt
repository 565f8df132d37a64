package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.products.viewmore

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderNavigationEvent
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel

/**
 * The view-more screen's start effect: forwards the view model's navigation events to
 * [onNavigationEvent] while [owner] is started.
 */
internal suspend fun CoroutineScope.ProductViewMoreScreenEffect(
    viewModel: DorvoNexOrderViewModel,
    owner: LifecycleOwner,
    onNavigationEvent: (DorvoNexOrderNavigationEvent) -> Unit,
) = ProductViewMoreScreenObserveEffect(viewModel, owner, onNavigationEvent).invoke(this)
