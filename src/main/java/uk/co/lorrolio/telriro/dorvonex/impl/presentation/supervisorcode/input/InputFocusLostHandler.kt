/*
 * Checks the first code field when it loses focus, setting showInputError when inputValue is not
 * exactly four characters long and clearing it when it is.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.input

import app.functions.BoundFunctionReference

internal class InputFocusLostHandler(receiver: UpdateSupervisorCodeInputViewModel) : BoundFunctionReference(
    0,
    receiver,
    UpdateSupervisorCodeInputViewModel::class.java,
    "onInputFocusLost",
    "onInputFocusLost()V",
    0
), () -> Unit {
    override fun invoke() {
        // For example, "123" sets the error and "1234" clears it.
        val viewModel = this.receiver as UpdateSupervisorCodeInputViewModel
        // Flag an error unless a full four-character code was entered
        viewModel.mutableState.value = viewModel.state.value.copy(
            showInputError = viewModel.state.value.inputValue.length != 4
        )
    }
}
