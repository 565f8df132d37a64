/*
 * Serves as a one-argument callback whose kind field picks its job. With kind 0 it maps loaded
 * product entities, narrows them for a replacement order, and writes them with their figures into
 * the view model's state, or emits ProductLoadFailed instead. With any other kind it forwards text
 * to the target, together with the stored index.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation

import app.checkout.items.DorvoNexProductItem
import model.DorvoNexProductEntity
import productdetail.FailedProductDetail
import presentation.resources.ProductMapper

class OrderStateLambda(
    private val index: Int,
    private val kind: Int,
    private val target: Any
) : (Any?) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any {
        // Kind 0 requires target to be a DorvoNexOrderViewModel and p1 a product entity list; any
        // other pairing fails with a ClassCastException.
        return if (kind == 0) {
            val products = p1 as List<DorvoNexProductEntity>
            val viewModel = target as DorvoNexOrderViewModel
            val productMapper = viewModel.mapper
            val state = viewModel.currentState()
            val mapped = products.map { (productMapper.b as ProductMapper).map(it) }
            var items: List<DorvoNexProductItem> = mapped
            if (state.isReplacementFlow) {
                // A replacement order offers only the portable terminal, preset to the given count.
                val portable = mapped.firstOrNull { it.id == "locations.priveDex.model:paxA920Portable" }
                // With index 2 the portable item gets quantity 2 and is selected; with 0 it stays
                // unselected; if no such item was mapped, items is empty.
                items = listOfNotNull(portable?.copy(quantity = index, isSelected = index > 0))
            }
            // A single failed detail skips the update, so isLoading and earlier products stay as
            // they were.
            if (items.any { it.productDetail is FailedProductDetail }) {
                viewModel.event.value = ProductLoadFailed
                return Unit
            }
            val current = viewModel.currentState()
            val showSheetAndButton = items.any { it.isSelected }
            val orderMapper = viewModel.mapper
            val productsTotal = orderMapper.D(items)
            val productsSubtotal = orderMapper.C(items)
            val selectedLocation = viewModel.currentState().selectedLocation
            // Fields not set here, such as the selections, carry over from the state read just
            // above.
            viewModel.updateState(
                current.copy(
                    isLoading = false,
                    products = items,
                    showSheetAndButton = showSheetAndButton,
                    productsTotal = productsTotal,
                    productsSubtotal = productsSubtotal,
                    hardwareCare = orderMapper.A(selectedLocation?.hasHardwareCare, items)
                )
            )
            Unit
        } else {
            // Any nonzero kind treats target as a callback taking the stored index and the text;
            // exactly 50 characters still passes.
            val text = p1 as String
            // Input longer than 50 characters is ignored.
            if (text.length <= 50) {
                (target as (Int, String) -> Any?).invoke(index, text)
            }
            Unit
        }
    }
}
