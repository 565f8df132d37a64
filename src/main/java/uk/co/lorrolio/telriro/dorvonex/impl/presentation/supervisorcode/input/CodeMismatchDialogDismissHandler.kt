/*
 * Binds UpdateSupervisorCodeInputViewModel's onCodeMismatchDialogDismiss to a () -> Unit value,
 * and each invoke casts the stored receiver back to the view model and calls that method.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.input

import app.functions.BoundFunctionReference

internal class CodeMismatchDialogDismissHandler(receiver: UpdateSupervisorCodeInputViewModel) : BoundFunctionReference(
    0,
    receiver,
    UpdateSupervisorCodeInputViewModel::class.java,
    "onCodeMismatchDialogDismiss",
    "onCodeMismatchDialogDismiss()V",
    0
), () -> Unit {
    override fun invoke() {
        (this.receiver as UpdateSupervisorCodeInputViewModel).onCodeMismatchDialogDismiss()
    }
}
