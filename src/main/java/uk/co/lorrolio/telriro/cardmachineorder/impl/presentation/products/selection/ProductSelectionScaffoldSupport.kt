package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.products.selection

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.lifecycle.LifecycleOwner
import app.checkout.items.DorvoNexProductItem
import app.productdetail.model.CardScheme
import java.math.BigDecimal
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.ProductsConfirmedEvent
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderNavigationEvent
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderState
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel

// The product selection screen's pieces under the names its scaffold content calls them by.

/** The add button of a product card (compiled name of the screen's add-to-order callback). */
internal typealias `ProductSelectionScreenKt$ProductSelectionScreen$6$1$1` = ProductSelectionAddToOrderAction

/** The counter of a product card (compiled name of the screen's quantity callback). */
internal typealias `ProductSelectionScreenKt$ProductSelectionScreen$6$2$1` = ProductSelectionCountAction

/**
 * The cost panel's drag (compiled name of the screen's pointer input block): the panel follows the
 * drag and snaps on release ([handleDrag]); [continuation] is the compiled block's slot, unused.
 */
internal class `ProductSelectionScreenKt$ProductSelectionScreen$6$4$2$1`(
    private val viewModel: DorvoNexOrderViewModel,
    private val dragDirection: MutableState<DragDirection>,
    private val offset: MutableIntState,
    private val hiddenViewHeight: MutableIntState,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) =
        scope.handleDrag(viewModel, dragDirection, offset, hiddenViewHeight)
}

/** What a product costs in the order: its price times its quantity (zero without a price). */
internal val DorvoNexProductItem.cost: BigDecimal
    get() = (paymentOption.price ?: BigDecimal.ZERO).multiply(BigDecimal(quantity))

/** How the product is paid for (its payment option). */
internal val DorvoNexProductItem.periodicity: CardScheme
    get() = paymentOption

/** The cost panel and its button show while the sheet and button do. */
internal val DorvoNexOrderState.isSummaryVisible: Boolean
    get() = showSheetAndButton

/** The products the cost summary lists: those in the order. */
internal val DorvoNexOrderState.costSummaryItems: List<DorvoNexProductItem>
    get() = selectedProducts

/** The cost summary's total as the state holds it formatted. */
internal val DorvoNexOrderState.costSummaryTitle: String?
    get() = productsTotal

/** The cost summary's note: the hardware care price, shown when care is not free. */
internal class CostSummaryNote(val text: String?, val enabled: Boolean)

internal val DorvoNexOrderState.costSummaryNote: CostSummaryNote?
    get() = hardwareCare?.let { CostSummaryNote(it.price, !it.isFree) }

/** Sets [state] to [value] (the panel's offset while its summary is hidden). */
internal fun setIntState(state: MutableIntState, value: Int) = state.setCount(value)

/** Places [modifier] at [alignment] in this box. */
internal fun BoxScope.a(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }

/**
 * The cost panel's next (or, in [confirmMode], confirm) button: tracks the confirmed products and
 * goes on with the order.
 */
internal class ProductSelectionNextClick(
    private val confirmMode: Boolean,
    private val viewModel: DorvoNexOrderViewModel,
    private val listInitialPositionState: MutableIntState,
    private val lazyListState: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        viewModel.trackProductsConfirmed()
        viewModel.navigationEvent.value = ProductsConfirmedEvent
    }
}

/** The order's replacement flag, as the screen sets it from its arguments. */
internal fun DorvoNexOrderViewModel.setIsReplacementFlow(isReplacementFlow: Boolean) {
    state = state.copy(isReplacementFlow = isReplacementFlow)
}

/** The location the products are for: the replacement flow loads it (initReplacementFlow). */
internal fun DorvoNexOrderViewModel.setLocationId(locationId: String) {
    if (state.isReplacementFlow) initReplacementFlow(locationId)
}

/**
 * Loads the products and hands the flow's navigation events, while [lifecycleOwner] is active, to
 * [onNavigationEvent].
 */
internal fun DorvoNexOrderViewModel.setupProductAvailability(
    lifecycleOwner: LifecycleOwner,
    onNavigationEvent: (DorvoNexOrderNavigationEvent) -> Unit,
) {
    navigationEvent.observe(lifecycleOwner) { event -> event?.let(onNavigationEvent) }
    getProducts()
}

/** Closing the product selection goes back, as [ProductSelectionCloseAction] does. */
internal fun DorvoNexOrderViewModel.onCloseClicked() = onBackClicked()
