/*
 * Passes a product and a direction flag straight to the view model's changeQuantity, where true
 * asks to raise the quantity and false to lower it.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.products.selection

import entity.UiCardMachineProductItem
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel

internal class ProductSelectionCountAction(
    private val viewModel: DorvoNexOrderViewModel,
) : (UiCardMachineProductItem, Boolean) -> Unit {
    override fun invoke(product: UiCardMachineProductItem, quantityIncreased: Boolean) =
        viewModel.changeQuantity(
            product = product,
            quantityIncreased = quantityIncreased,
        )
}
