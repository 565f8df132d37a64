/*
 * Lays out the order review step: a vertically scrolling column holds the order summary, then
 * place-order and exit-without-saving buttons. Everything is read from the given state, and every
 * click is forwarded to the view model. The exit dialog is composed beside the column rather than
 * inside it.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.order.details

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderState
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.order.common.PrimaryAndSecondaryButtons

@Composable
internal fun BaseScaffoldContent(
    state: DorvoNexOrderState,
    viewModel: DorvoNexOrderViewModel,
) {
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
    ) {
        ReviewContent(state = state)

        // The handlers are method references, so each click calls the view model directly and
        // changes no local state here.
        PrimaryAndSecondaryButtons(
            onPrimaryActionButtonClick = viewModel::placeOrder,
            onSecondaryButtonClick = viewModel::onExitWithoutSaving,
            primaryButtonText = stringResource(id = R.string.card_machines_order_confirm_place_order_action),
            secondaryButtonText = stringResource(id =R.string.card_machines_order_confirm_exit_without_save_action),
        )
    }

    // The dialog stays composed for as long as state.showExitDialog is true. Its three callbacks
    // only notify the view model, so hiding it depends on the next state the view model emits.
    if (state.showExitDialog) {
        ExitDialog(
            onDismiss = viewModel::dismissExitDialog,
            onContinueOrder = viewModel::continueOrder,
            onExit = { viewModel.exitOrder() },
        )
    }
}
