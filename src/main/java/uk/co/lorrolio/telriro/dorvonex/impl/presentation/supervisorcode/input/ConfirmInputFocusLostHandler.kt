package uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.input

import app.functions.BoundFunctionReference

internal class ConfirmInputFocusLostHandler(receiver: UpdateSupervisorCodeInputViewModel) : BoundFunctionReference(
    0,
    receiver,
    UpdateSupervisorCodeInputViewModel::class.java,
    "onConfirmInputFocusLost",
    "onConfirmInputFocusLost()V",
    0
), () -> Unit {
    /**
     * Clearing shouldConfirmInputHaveFocus means focusConfirmInputIfRequired does nothing until
     * the flag is set again; an empty confirm value is flagged too.
     */
    override fun invoke() {
        val viewModel = this.receiver as UpdateSupervisorCodeInputViewModel
        // Flag an error unless a full four-character code was entered; focus has left the confirm input
        viewModel.mutableState.value = viewModel.state.value.copy(
            showConfirmInputError = viewModel.state.value.confirmInputValue.length != 4,
            shouldConfirmInputHaveFocus = false
        )
    }
}
