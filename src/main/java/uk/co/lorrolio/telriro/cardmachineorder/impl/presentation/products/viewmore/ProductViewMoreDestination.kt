package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.products.viewmore

import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner
import app.productdetail.model.ProductDetailItem
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderNavigationEvent
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderState
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel

/** [ProductViewMoreScreen] under the parameter names its fragment passes: [isReplacementFlow] is the screen's flag. */
@Composable
internal fun ProductViewMoreScreen(
    viewModel: DorvoNexOrderViewModel,
    lifecycleOwner: LifecycleOwner,
    onNavigationEvent: (DorvoNexOrderNavigationEvent) -> Unit,
    isReplacementFlow: Boolean,
) = ProductViewMoreScreen(viewModel = viewModel, enabled = isReplacementFlow, owner = lifecycleOwner, onNavigationEvent = onNavigationEvent)

/** The order state, under the name the product details' tracking reads it by. */
internal val DorvoNexOrderViewModel.state3: DorvoNexOrderState
    get() = currentState()

/** The product whose details are shown. */
internal val DorvoNexOrderState.selectedProduct: ProductDetailItem?
    get() = viewMoreProductItem
