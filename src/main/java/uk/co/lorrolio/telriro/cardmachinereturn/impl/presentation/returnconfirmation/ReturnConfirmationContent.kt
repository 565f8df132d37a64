/*
 * Supplies the body lambda for a Compose scaffold on the confirmation screen. On each composition
 * it reads the current ReturnState and passes the selected location, the dorvoNex value and the
 * exit-dialog flag to ReturnConfirmationContent, together with the view model's callbacks. The
 * rows shown come from the buttonItems given to the constructor, not from the state.
 */
package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.returnconfirmation

import androidx.compose.foundation.layout.ColumnScope as p_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.ReturnFragmentViewModel
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.returndetail.ReturnState
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.returnplaced.UiReturnDetailConfirmItemEntity

/**
 * Scaffold lambda for the Return Confirmation screen: wires the screen composable to the
 * ViewModel state and callbacks.
 */
class ReturnConfirmationScaffoldContent(
  val viewModel: ReturnFragmentViewModel,
  val buttonItems: List<UiReturnDetailConfirmItemEntity>,
  val state: State<ReturnState>
) : @Composable p_2.(Dp) -> Unit {

  @Composable
  override fun invoke(innerPadding: p_2, contentPadding: Dp) {
    // Reading state.value during composition makes this body recompose whenever the State changes.
    val state = state.value
    val selectedDorvoNex = state.selectedDorvoNex
    val selectedReturnLocation = state.selectedReturnDetail?.location
    val onExecuteReturnMachineClick = viewModel::onConfirmReturn
    val onShowBackDialog = viewModel::onExitWithoutSaving
    val showExitDialog = state.showExitDialog
    val onContinueReturn = viewModel::onContinueReturn
    val onConfirmExit = viewModel::onDismissDialog
    val onFinishClick = viewModel::onBackToPriveDex
    // The parameter names differ from the handlers: onExitWithoutSave calls onExitWithoutSaving,
    // onCancelExit calls onContinueReturn, onConfirmExit calls onDismissDialog, and
    // onDismissExitDialog calls onBackToPriveDex.
    ReturnConfirmationContent(
      confirmationReturnDetails = buttonItems,
      location = selectedReturnLocation,
      dorvoNex = selectedDorvoNex,
      onConfirmDorvoNexReturn = onExecuteReturnMachineClick,
      onExitWithoutSave = onShowBackDialog,
      shouldShowExitDialog = showExitDialog,
      onCancelExit = onContinueReturn,
      onConfirmExit = onConfirmExit,
      onDismissExitDialog = onFinishClick
    )
  }
}
