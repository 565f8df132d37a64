package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.products.selection

import androidx.compose.runtime.Composable
import app.checkout.items.DorvoNexProductItem
import app.productdetail.model.ProductDetailItem
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderNavigationEvent
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderState
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.NavigateUp

/**
 * The product selection screen as [ProductSelectionFragment] draws it: the fragment's network state,
 * the replacement flag and location id of its arguments (false and "" when absent); going back runs
 * [backButtonAction], every other event goes to [navigationEventHandler].
 */
@Composable
internal fun ProductSelectionFragment.ProductSelectionDestination(
    navigationEventHandler: (DorvoNexOrderNavigationEvent) -> Unit,
    dorvoNexOrderViewModel: DorvoNexOrderViewModel,
    backButtonAction: () -> Unit,
) = ProductSelectionScreen(
    viewModel = dorvoNexOrderViewModel,
    onNavigationEvent = { event -> if (event is NavigateUp) backButtonAction() else navigationEventHandler(event) },
    networkState = networkCapabilitiesLiveData,
    isReplacementFlow = arguments?.getBoolean("isReplacementFlow") ?: false,
    locationId = arguments?.getString("locationId") ?: "",
)

/** The order state, under the property name the product selection reads it by. */
internal val DorvoNexOrderViewModel.currentState: DorvoNexOrderState
    get() = currentState()

/**
 * The state with only [selectedProducts] still chosen (every other product back to no machines),
 * the sheet shown while [isProductSelected], and [selectedProduct] as the product whose details are
 * viewed; with nothing chosen the totals are cleared too.
 */
internal fun DorvoNexOrderState.copy(
    selectedProducts: List<DorvoNexProductItem>,
    isProductSelected: Boolean,
    selectedProduct: ProductDetailItem?,
): DorvoNexOrderState = copy(
    products = products.map { product ->
        selectedProducts.firstOrNull { it.id == product.id } ?: product.copy(quantity = 0, isSelected = false)
    },
    showSheetAndButton = isProductSelected,
    viewMoreProductItem = selectedProduct,
    productsSubtotal = productsSubtotal.takeIf { selectedProducts.isNotEmpty() },
    productsTotal = productsTotal.takeIf { selectedProducts.isNotEmpty() },
    hardwareCare = hardwareCare.takeIf { selectedProducts.isNotEmpty() },
)

/** The product selection's screen event, in the category of the flow its arguments say (replacement or ordering). */
internal fun SelectProductsScreen(arguments: android.os.Bundle, isReplacementFlow: Boolean) =
    app.analytics.events.SelectProductsScreen(
        if (isReplacementFlow) uk.co.lorrolio.telriro.analytics.TrackingCategory.CARD_MACHINES_REPLACEMENT
        else uk.co.lorrolio.telriro.analytics.TrackingCategory.CARD_MACHINES_ORDERING,
    )
