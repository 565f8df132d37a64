/*
 * Builds the order confirmation body in Compose. Once the state holds an order id, a vertically
 * scrollable column shows the confirmation details, then a primary button to view orders and a
 * secondary button to go back. Both buttons use action objects that track a click and write a
 * navigation event to the view model's event channel, so the buttons never navigate directly.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.order.confirmation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Arrangement as j_2
import androidx.compose.foundation.layout.ColumnScope as p_2
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment as b_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderState
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.order.common.PrimaryAndSecondaryButtons
import app.unit.DensityCompat

class OrderConfirmationContent(
    private val state: DorvoNexOrderState,
    private val viewModel: DorvoNexOrderViewModel
) {
    @Composable
    operator fun invoke(scope: p_2, padding: DensityCompat) {
        // With a null orderId nothing is emitted, so the body stays empty until the state carries
        // an order id.
        if (state.orderId != null) {
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()),
                verticalArrangement = j_2.Top,
                horizontalAlignment = b_2.Start,
            ) {
                ConfirmationContent(state = state)
                val viewOrdersLabel =
                    g5_2.h(R.string.card_machines_order_confirm_view_orders_action)
                val backLabel =
                    g5_2.h(R.string.card_machines_order_confirm_back_action)
                PrimaryAndSecondaryButtons(
                    primaryAction = remember(viewModel) { OrderConfirmationViewOrdersAction(viewModel) },
                    secondaryAction = remember(viewModel) { OrderConfirmationBackAction(viewModel) },
                    primaryLabel = viewOrdersLabel,
                    secondaryLabel = backLabel,
                )
            }
        }
    }
}
