/*
 * Renders the email receipt screen body as one of three composables chosen by state.uiState: the
 * editable content, an error view or a sent confirmation.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.receipt.email

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp

class EmailReceiptScaffoldContent(
    val state: EmailReceiptState,
    val viewModel: EmailReceiptViewModel
) {
    @Composable
    operator fun invoke(sc: ColumnScope, cp: Dp): Unit = run {
        when (state.uiState) {
            EmailReceiptState.UIState.DEFAULT -> EmailReceiptContent(
                state = state,
                onEmailChange = remember(viewModel) {
                    viewModel::onEmailChange
                },
                onBack = remember(viewModel) {
                    viewModel::onBack
                },
            )

            // A null email reaches both the error and sent views as an empty string.
            EmailReceiptState.UIState.ERROR -> EmailReceiptError(
                message = state.email ?: ""
            )

            EmailReceiptState.UIState.SENT -> EmailSentNotification(
                email = state.email ?: ""
            )
        }
    }
}
