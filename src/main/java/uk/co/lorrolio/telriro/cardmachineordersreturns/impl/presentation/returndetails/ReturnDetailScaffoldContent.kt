/*
 * Renders the return detail screen from a shared MutableState, as a composable function object
 * that takes a column scope and an e_2 value. Each recomposition reads the current state and hands
 * it, its cancel-dialog flag and the callbacks' method references to ReturnDetailScreen.
 */
package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.returndetails

import androidx.compose.foundation.layout.ColumnScope as p_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.unit.e_2

internal class ReturnDetailScaffoldContent(
    val callbacks: DorvoNexReturnDetailCallbacks,
    val stateHolder: MutableState<DorvoNexReturnDetailState>
) : @Composable (p_2, e_2) -> Unit {
    @Composable
    override fun invoke(scope: p_2, paddingValues: e_2) {
        // Reading value inside composition subscribes this call to stateHolder, so a new state
        // written there recomposes the screen.
        val state = stateHolder.value

        ReturnDetailScreen(
            uiState = state,
            onAction = callbacks::onAction,
            onBack = callbacks::onBack,
            showCancelDialog = stateHolder.value.showCancelReturnDialog,
            onDismissCancelDialog = callbacks::onDismissCancelDialog,
            onConfirmCancelReturn = callbacks::onConfirmCancelReturn,
        )
    }
}
