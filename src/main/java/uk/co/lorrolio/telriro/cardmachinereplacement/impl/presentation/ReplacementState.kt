/*
 * Immutable screen state for the replacement flow, changed only through copy. The defaults
 * describe a loading screen with empty lists, nothing selected and no error.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation

import app.callbacks.UiDorvoNexItem
import app.checkout.items.DorvoNexProductItem
import model.HardwareCare
import app.presets.OnceValue
import app.productdetail.model.ProductDetailItem
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail.SelectedReturnDetail

/**
 * productTotal and productSubtotal hold strings already built by ReplacementFlowCollector, and
 * hardwareCare is always non-null after that collector's state copy.
 */
data class ReplacementState(
    val isLoading: Boolean = true,
    val priveDex: List<UiDorvoNexItem> = emptyList(),
    val hasAgreedPackingInstructions: Boolean = false,
    val holidays: List<DropOffDateItem> = emptyList(),
    val orderDetails: List<Any> = emptyList(),
    val product: DorvoNexProductItem? = null,
    val productDetail: ProductDetailItem? = null,
    val productTotal: String? = null,
    val productSubtotal: String? = null,
    val hardwareCare: HardwareCare? = null,
    val showUpgradeBanner: Boolean = false,
    val selectedDorvoNex: UiDorvoNexItem? = null,
    val selectedReturnDetail: SelectedReturnDetail? = null,
    val selectedOrderDetail: SelectedOrderDetail? = null,
    val showExitDialog: Boolean = false,
    val orderId: String? = null,
    val returnId: String? = null,
    val error: OnceValue<Throwable>? = null,
    val isContactUsShown: Boolean = false,
)
