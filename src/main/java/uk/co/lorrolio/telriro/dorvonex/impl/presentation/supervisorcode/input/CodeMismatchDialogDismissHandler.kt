package uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.input

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Same target as CodeMismatchDialogDismissAction; both forward to onCodeMismatchDialogDismiss
 * without touching state here.
 */
internal class CodeMismatchDialogDismissHandler(receiver: UpdateSupervisorCodeInputViewModel) : FunctionReferenceImpl(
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
