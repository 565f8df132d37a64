/*
 * Builds the body of the replacement confirmation screen from one ReplacementState snapshot, and
 * sends every user action back to ReplacementViewModel. A scrolling column stacks the order
 * summary above a pair of confirm and exit buttons. The exit-without-saving confirmation dialog is
 * composed only while the state's showExitDialog flag is set.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.confirmation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.mlkit_vision_barcode.M7_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.NavigateToProductDetails
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementState
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementViewModel
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.common.PrimarySecondaryButtons

// Scaffold body of the confirmation screen; the exit dialog is drawn outside the scrolling column.
@Composable
internal fun ReplacementConfirmationScreenContent(
    uiState: ReplacementState,
    viewModel: ReplacementViewModel,
) {
    // Both the summary and the buttons sit in one column, so they scroll together;
    // rememberScrollState keeps the scroll offset across recompositions.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
    ) {
        // Selecting an order detail item ignores the item and only clears the error. The banner's
        // back action posts NavigateToProductDetails straight onto eventLiveData instead of
        // calling a view-model method. The back banner's visibility follows showUpgradeBanner.
        ReplacementConfirmationContent(
            dorvoNex = uiState.selectedDorvoNex,
            product = uiState.product,
            onEdit = ProductEditIconClick(viewModel),
            showBackButton = uiState.showUpgradeBanner,
            items = uiState.orderDetails,
            onSelect = { viewModel.clearError() },
            title = uiState.productTotal,
            subtitle = uiState.productSubtotal,
            info = uiState.hardwareCare,
            onBack = { viewModel.eventLiveData.value = NavigateToProductDetails },
        )

        // The primary label reuses the page-title string. Primary calls confirmReplacement and
        // secondary calls onExitWithoutSaving.
        PrimarySecondaryButtons(
            primaryButtonLabel = g5_2.h(R.string.card_machines_card_machine_collection_confirmation_page_title),
            secondaryButtonLabel = g5_2.h(R.string.card_machines_card_machine_collection_confirmation_action_exit_without_saving),
            onPrimaryClick = { viewModel.confirmReplacement() },
            onSecondaryClick = { viewModel.onExitWithoutSaving() },
        )
    }

    if (uiState.showExitDialog) {
        // Cancel runs the ContinueOrderClick handler first and then dismisses the dialog. Dismiss
        // only closes it, and confirm hands off to onConfirmExit.
        M7_2.a(
            body = g5_2.h(R.string.card_machines_collection_confirm_exit_lose_progress_body),
            confirmLabel = g5_2.h(R.string.card_machines_collection_confirm_exit_confirm_action),
            cancel = { ContinueOrderClick(viewModel)(); viewModel.dismissExitDialog() },
            confirm = { viewModel.onConfirmExit() },
            dismiss = { viewModel.dismissExitDialog() },
        )
    }
}
