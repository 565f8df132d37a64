package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.products.selection

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.lifecycle.LifecycleOwner
import app.compose.lambdas.composeCompiledValue
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderNavigationEvent
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel
import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData

/** Sets the held count (the list position and panel offset of the product selection screen). */
internal fun MutableIntState.setCount(value: Int) {
    intValue = value
}

/**
 * ProductSelectionScreen in its compiled form (explicit composer and change flags last), as
 * ProductSelectionContentLambda restarts it.
 */
fun ProductSelectionScreen(
    viewModel: DorvoNexOrderViewModel, lifecycleOwner: LifecycleOwner, onNavigationEvent: (DorvoNexOrderNavigationEvent) -> Unit,
    networkState: NetworkStateLiveData, isReplacementFlow: Boolean, locationId: String, composer: Composer, changed: Int,
) = composeCompiledValue(composer) {
    ProductSelectionScreen(viewModel, lifecycleOwner, onNavigationEvent, networkState, isReplacementFlow, locationId)
}
