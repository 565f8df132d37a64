/*
 * Adding a product to the order is a quantity increase through the view model's changeQuantity. It
 * is the same call the count action makes when quantityIncreased is true.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.products.selection

import entity.UiCardMachineProductItem
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel

internal class ProductSelectionAddToOrderAction(
    private val viewModel: DorvoNexOrderViewModel,
) : (UiCardMachineProductItem) -> Unit {
    override fun invoke(product: UiCardMachineProductItem) =
        viewModel.changeQuantity(product, quantityIncreased = true)
}
