/*
 * Renders the card machine order confirmation from the DorvoNexOrderViewModel state.
 * OrderConfirmationScreen observes the state and network LiveData and subscribes the navigation
 * callback to the view model's event channel once. When state exists, it passes x6_2.a a titled
 * top bar, the loading flag, the network state, a one-shot error and content built by
 * OrderConfirmationContent. ConfirmationContent stacks ConfirmationHeader (icon, heading, order
 * ID), the order detail list, the product list and, only when a products total exists, a cost
 * summary. The Composer overload lets callers that hold a composer reach the composable.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.order.confirmation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.compose.lambdas.composeCompiledValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.DojoComponents.ListItem
import com.ui.dojo.components.ResourceIcon
import com.ui.dojo.components.SecondaryNavTopBar
import com.ui.dojo.components.DojoComponents.Spacer
import com.ui.dojo.components.textColor

import app.productdetail.model.UpfrontFee

import typography.emphasized

import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderNavigationEvent
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderState
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.order.common.CostSummary
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.order.common.OrderDetailList
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.order.common.ProductList
import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.model.UiCostSummaryItemPeriodicity

/**
 * owner defaults to the composition's LocalLifecycleOwner and bounds how long navigation events
 * reach onNavigationEvent.
 */
@Composable
fun OrderConfirmationScreen(
    viewModel: DorvoNexOrderViewModel,
    owner: LifecycleOwner = LocalLifecycleOwner.current,
    onNavigationEvent: (DorvoNexOrderNavigationEvent) -> Unit,
    networkState: NetworkStateLiveData,
) {
    // observeAsState yields null until stateLiveData holds a value, and recomposes this function
    // each time a new state is posted.
    val clientState by viewModel.stateLiveData.observeAsState()
    // Keyed on Unit, the effect runs once when this enters the composition, so recomposition does
    // not register another observer; LiveData delivers events only while owner is at least
    // STARTED.
    LaunchedEffect(Unit) {
        viewModel.eventChannel.observe(owner) { onNavigationEvent(it) }
    }

    // Nothing is drawn while the state is null; inside the block, it is the current state.
    clientState?.let {
        // Network state is subscribed only once client state exists, and its value is passed as
        // commonBase.
        val networkStateInfo by networkState.observeAsState()
        x6_2.a(
            topBar = SecondaryNavTopBar(title = g5_2.h(currentComposer, R.string.global_card_machine_order_status_order_placed)),
            isLoading = it.isLoading,
            commonBase = networkStateInfo,
            // The error is handed out only once, then cleared
            error = it.error?.let { event ->
                val content = event.content
                // The content is copied to a local before the field is cleared, so this pass still
                // gets the error while any later recomposition passes null.
                event.content = null
                content
            },
            content = {
                OrderConfirmationContent(checkNotNull(clientState), viewModel)(it)
            },
        )
    }
}

@Composable
fun ConfirmationHeader(orderId: String) {
    // Header column: 24 dp above and below, full width, children centred horizontally.
    Column(
        modifier = Modifier
            .padding(top = 24.dp, bottom = 24.dp)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ResourceIcon(drawableResource = R.drawable.ic_confirmed, tint = Color.k)
        Spacer(height = 24.dp)
        Text(
            text = g5_2.h(currentComposer, R.string.card_machines_order_confirm_order_confirmed_heading),
            color = Color.b(textColor(), LocalContentColor.current),
            style = emphasized(MaterialTheme.typography.headlineSmall),
        )
        ListItem(
            headline = g5_2.h(currentComposer, R.string.card_machines_order_confirm_order_id_label),
            caption = orderId,
        )
    }
}

@Composable
fun ConfirmationContent(state: DorvoNexOrderState) {
    Column(
        modifier = Modifier,
    ) {
        // A null orderId is passed as an empty string, so the order ID row is still drawn.
        ConfirmationHeader(
            orderId = state.orderId ?: ""
        )
        OrderDetailList(
            details = state.orderDetails
        )
        // The same product list feeds both the list and the quantity total below.
        val products = state.products
        ProductList(
            products = products
        )
        val fee = state.productsTotal
        // Without a products total no cost summary is shown, even when products exist.
        if (fee != null) {
            // For example, quantities 2 and 3 give a total quantity of 5.
            val quantityTotal = products.sumOf { it.quantity }
            // Only the first product's payment option decides the periodicity; an empty product
            // list gives null here, which falls through to Monthly.
            val oneOffFee = products.map { it.paymentOption }.firstOrNull()
            val periodicity = if (oneOffFee is UpfrontFee) {
                UiCostSummaryItemPeriodicity.Upfront
            } else {
                // Allways set the periodicity to `Monthly`, even if an Upfront Fee is present but it's not the first
                UiCostSummaryItemPeriodicity.Monthly
            }
            // With no hardware care, hardwareCareRate is null and isOneYearFree is false.
            CostSummary(
                quantity = quantityTotal,
                totalCost = fee,
                subtotalCost = state.productsSubtotal,
                hardwareCareRate = state.hardwareCare?.cost,
                periodicity = periodicity,
                isOneYearFree = state.hardwareCare?.isHardwareCareAddedForFree ?: false
            )
        }
    }
}

/**
 * OrderConfirmationScreen in its compiled form (explicit composer and change flags last), as
 * ScreenContentRenderer restarts it (and OrderConfirmationContent2, without a lifecycle owner: the
 * composition's).
 */
fun OrderConfirmationScreen(
    viewModel: DorvoNexOrderViewModel, owner: LifecycleOwner?, onNavigationEvent: (DorvoNexOrderNavigationEvent) -> Unit, networkState: NetworkStateLiveData,
    composer: Composer, changed: Int,
) = composeCompiledValue(composer) {
    OrderConfirmationScreen(viewModel, owner ?: LocalLifecycleOwner.current, onNavigationEvent, networkState)
}
