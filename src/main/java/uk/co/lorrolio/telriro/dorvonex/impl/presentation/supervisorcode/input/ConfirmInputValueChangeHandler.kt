/*
 * Turns edits of the confirmation field into view model state. The raw text first passes through
 * filterCodeInput, and an accepted value then replaces confirmInputValue and clears any error on
 * the confirmation field.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.input

import app.functions.BoundFunctionReference

internal class ConfirmInputValueChangeHandler(receiver: UpdateSupervisorCodeInputViewModel) : BoundFunctionReference(
    1,
    receiver,
    UpdateSupervisorCodeInputViewModel::class.java,
    "onConfirmInputValueChange",
    "onConfirmInputValueChange(Ljava/lang/String;)V",
    0
), (String) -> Unit {
    /**
     * Because every accepted edit clears showConfirmInputError, an error raised when focus left
     * the confirmation field goes away as soon as the user types an accepted value.
     */
    override fun invoke(p1: String) {
        val viewModel = this.receiver as UpdateSupervisorCodeInputViewModel
        // A null result means the new text is rejected and the state stays as it is
        val value = UpdateSupervisorCodeInputViewModel.filterCodeInput(p1)
        if (value != null) {
            viewModel.mutableState.value = viewModel.state.value.copy(
                confirmInputValue = value,
                showConfirmInputError = false
            )
        }
    }
}
