/*
 * Feeds edits of the first code field through filterCodeInput. For accepted text it stores the
 * value as inputValue and drops showInputError, and it leaves the confirmation field untouched.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.input

import app.functions.BoundFunctionReference

internal class InputValueChangeHandler(receiver: UpdateSupervisorCodeInputViewModel) : BoundFunctionReference(
    1,
    receiver,
    UpdateSupervisorCodeInputViewModel::class.java,
    "onInputValueChange",
    "onInputValueChange(Ljava/lang/String;)V",
    0
), (String) -> Unit {
    /**
     * The leading 1 passed to BoundFunctionReference matches this single String parameter, while
     * the no-argument handlers pass 0.
     */
    override fun invoke(p1: String) {
        val viewModel = this.receiver as UpdateSupervisorCodeInputViewModel
        // A null result means the new text is rejected and the state stays as it is
        val value = UpdateSupervisorCodeInputViewModel.filterCodeInput(p1)
        if (value != null) {
            viewModel.mutableState.value = viewModel.state.value.copy(
                inputValue = value,
                showInputError = false
            )
        }
    }
}
