/*
 * Wraps an UpdateSupervisorCodeInputViewModel as a no-argument callback that forwards each call to
 * its onCodeMismatchDialogDismiss, so the dismissal can be passed around as a plain function.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.input

import app.functions.BoundFunctionReference

internal class CodeMismatchDialogDismissAction(receiver: UpdateSupervisorCodeInputViewModel) : BoundFunctionReference(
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
