/*
 * Handles the keyboard action on the first code field by setting shouldConfirmInputHaveFocus, the
 * flag that focusConfirmInputIfRequired reads before it moves focus to the confirmation field.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.input

import app.functions.BoundFunctionReference

internal class InputKeyboardActionHandler(receiver: UpdateSupervisorCodeInputViewModel) : BoundFunctionReference(
    0,
    receiver,
    UpdateSupervisorCodeInputViewModel::class.java,
    "onInputKeyboardAction",
    "onInputKeyboardAction()V",
    0
), () -> Unit {
    override fun invoke() {
        val viewModel = this.receiver as UpdateSupervisorCodeInputViewModel
        viewModel.mutableState.value = viewModel.state.value.copy(
            shouldConfirmInputHaveFocus = true
        )
    }
}
