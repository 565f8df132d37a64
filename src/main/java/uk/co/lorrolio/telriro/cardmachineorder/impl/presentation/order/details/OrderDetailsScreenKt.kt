/*
 * Builds the order details screen from a view model's LiveData. Once a state arrives, it renders a
 * top bar with a back button, the loading, network and error inputs, and the scrolling review body
 * from BaseScaffoldContent. ReviewContent turns the state into a heading, contact details, the
 * product list and, when a total exists, a cost summary whose quantity and periodicity come from
 * the products. ExitDialog maps the exit strings and three callbacks onto a two-button text
 * dialog. Navigation events reach the caller through an observer that is registered once.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.order.details

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.SecondaryNavTopBar as SecondaryNavTopBarParams
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderState
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.order.common.CostSummary
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.order.common.OrderDetailList
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.order.common.ProductList
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.order.common.SectionHeading
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.model.UiCostSummaryItemPeriodicity
import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData
import uk.co.lorrolio.telriro.presentation.DialogButton
import uk.co.lorrolio.telriro.presentation.showTextActionButton
import app.productdetail.model.CardScheme
import app.productdetail.model.ServiceFee
import app.productdetail.model.UpfrontFee
import app.productdetail.model.ViewMoreProductAction
import java.util.ArrayList

@Composable
fun ReviewContent(state: DorvoNexOrderState) {
    Column {
        SectionHeading(id = R.string.card_machines_order_confirm_review_place_order_heading)
        OrderDetailList(contact = state.contact)
        val products = state.products

        ProductList(products = products)
        val largeStringValue = state.totalAmount
        // While totalAmount is null the cost summary is left out entirely, but the heading,
        // contact details and product list still show.
        if (largeStringValue != null) {
            // Quantities are summed across all products, so two products with quantities 2 and 1
            // give 3.
            val quantity = products.sumOf { it.quantity }
            // Collects every product's paymentOption in list order and keeps only the first. With
            // no products this is null, which the when below labels Monthly.
            val firstOrNull = ArrayList<CardScheme>().also {
                list ->
                for (item in products) {
                    list.add(item.paymentOption)
                }
            }.firstOrNull()
            // The first product's payment option decides how the cost summary is labelled.
            val uiCostSummaryItemPeriodicity =
                when (firstOrNull) {
                    is UpfrontFee -> UiCostSummaryItemPeriodicity.Upfront
                    is ServiceFee, ViewMoreProductAction, null -> UiCostSummaryItemPeriodicity.Monthly
                }
            // hardwareCareSelected is false both when hardwareCare is null and when it is present
            // but not selected. In the null case the name passed on is null too.
            val hardwareCare = state.hardwareCare
            CostSummary(
                quantity = quantity,
                periodicity = uiCostSummaryItemPeriodicity,
                totalAmount = largeStringValue,
                productPriceStringValue = state.productPrice,
                hardwareCareName = hardwareCare?.label,
                hardwareCareSelected = (hardwareCare?.isSelected == true)
            )
        }
    }
}

@Composable
fun ExitDialog(
    onContinueOrder : () -> Unit,
    onDismiss : () -> Unit,
    onExit : () -> Unit
) {
    val title = stringResource(id = R.string.card_machines_order_confirm_exit_dialog_title)
    val text = stringResource(id = R.string.card_machines_order_confirm_exit_lose_progress_body)
    // The cancel-labelled string becomes the dismiss button and runs onExit, while the
    // confirm-labelled string runs onContinueOrder. onDismiss is handed to showTextActionButton
    // separately from both buttons.
    val dismissButton = DialogButton( stringResource(id = R.string.card_machines_order_confirm_exit_cancel_action), onExit)
    val confirmButton =DialogButton( stringResource(id = R.string.card_machines_order_confirm_exit_confirm_action), onContinueOrder)
    showTextActionButton(text = text, title = title, confirmButton = confirmButton, dismissButton = dismissButton, onDismiss = onDismiss)
}

@Composable
internal fun OrderDetailsScreen(
    viewModel: DorvoNexOrderViewModel,
    owner: LifecycleOwner = LocalLifecycleOwner.current,
    onNavigationEvent: (Any?) -> Unit,
    networkState: NetworkStateLiveData,
) {

    // Keyed on Unit, the effect runs once while the screen stays composed. The observer is
    // therefore added once and keeps the onNavigationEvent captured at first composition.
    // Observing with owner ties its removal to that lifecycle.
    LaunchedEffect(Unit) {
        viewModel.navigationEvent.observe(owner, ObserverFunctionAdapter { event -> onNavigationEvent(event) })
    }

    // observeAsState starts as null, so nothing at all is drawn until stateFlow has emitted a
    // value.
    val state = viewModel.stateFlow.observeAsState().value
    state?.let { useableState ->
        val online = networkState.observeAsState().value
        val title = stringResource(id = R.string.card_machines_order_page_title)

        val backButton = AppBarIcon(
            R.drawable.ic_back,
            false,
            viewModel::onBackClicked,
            "appbar_back_button",
            ""
        )
        x6_2.a(
            topBar = SecondaryNavTopBarParams(
                title = title,
                leadingIcon = backButton,
            ),
            isLoading = useableState.isLoading,
            commonBase = online,
            // The pending error is taken out so it is shown only once.
            error = useableState.error?.let { pendingError ->
                val error = pendingError.value
                // Because the holder is cleared during composition, any later recomposition passes
                // null for error until a new value is put into the holder.
                pendingError.value = null
                // The stored value is cast to Throwable?, so a holder carrying any other type
                // fails at this cast.
                error as Throwable?
            }

            , content = {
                BaseScaffoldContent(
                    state = useableState,
                    viewModel = viewModel
                )
            }
        )

    }
}
