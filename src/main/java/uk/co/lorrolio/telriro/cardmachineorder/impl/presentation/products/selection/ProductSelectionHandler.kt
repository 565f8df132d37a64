package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.products.selection

import analytics.ProductSelectedEvent

import androidx.compose.runtime.IntState as K0
import androidx.compose.runtime.MutableIntState as b0_2

import products.Product

import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.ContinueNavigation

/**
 * Handles the selection of a product on the Product Selection screen.
 *
 * It reports the selection, stores the mapped product in the UI state, requests
 * [ContinueNavigation] and sets [listInitialPositionState] to the value of [lazyListState].
 * Throws [NoSuchElementException] when the current state holds no product with the selected id.
 */
class ProductSelectionHandler(
    val viewModel: DorvoNexOrderViewModel,
    val lazyListState: b0_2,
    val listInitialPositionState: b0_2,
) : (Product) -> Unit {

    override fun invoke(item: Product) {
        val productId = item.id
        val selectedProductInfo = ProductSelectedEvent(productId)
        // Tracking comes first, so the event is sent even when the lookup below throws.
        viewModel.tracker.track(selectedProductInfo)
        val uiState = viewModel.currentState()
        // first throws NoSuchElementException when no product has this id, before the state is
        // updated or navigation requested.
        val selectedProduct = viewModel.currentState().products.first { it.id == productId }
        viewModel.updateState(uiState.copy(viewMoreProductItem = viewModel.productMapper.toDetails(selectedProduct)))
        viewModel.navigationEvent.value = ContinueNavigation
        listInitialPositionState.intValue = (lazyListState as K0).intValue
    }
}
