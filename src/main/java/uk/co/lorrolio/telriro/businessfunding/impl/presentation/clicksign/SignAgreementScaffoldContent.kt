/*
 * Renders the scaffold's body by calling SignAgreementContent with the current state and the
 * agreed flag owned by the screen. It wires the checkbox, confirm and cancel callbacks to the view
 * model and to the dialog flag.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.clicksign

import androidx.compose.foundation.layout.ColumnScope as p_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp

class SignAgreementScaffoldContent(
    private val viewModel: SignAgreementViewModel,
    private val uiState: State<SignAgreementState>,
    private val agreed: MutableState<Boolean>,
    private val cancelDialogVisible: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(
        scaffoldPadding: p_2,
        dimension: Dp,
    ) {
        // Kind 2 falls into the dialog action's default branch, so the cancel button only opens
        // the confirmation dialog and does not cancel anything itself.
        SignAgreementContent(
            state = uiState.value,
            agreed = agreed.value,
            onAgreedChange = ChangeAgreed(agreed, 3),
            onCheckboxTextClick = viewModel::onCheckboxTextClick,
            onConfirm = viewModel::onConfirm,
            onCancel = SignAgreementDialogAction(viewModel, cancelDialogVisible, 2),
        )
    }
}
