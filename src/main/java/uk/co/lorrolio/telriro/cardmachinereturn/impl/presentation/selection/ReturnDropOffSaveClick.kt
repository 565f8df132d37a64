package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.selection

import app.functions.BoundFunctionReference
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.ReturnFragmentViewModel

/**
 * Arity 1 and the String-taking signature must match the (String) -> Unit type implemented here.
 */
internal class ReturnDropOffSaveClick(
    owner: Any
) : BoundFunctionReference(
    /* arity = */ 1,
    /* receiver = */ owner,
    /* owner = */ ReturnFragmentViewModel::class.java,
    /* name = */ "onDropOffContactSaveClicked",
    /* signature = */ "onDropOffContactSaveClicked(Ljava/lang/String;)V",
    /* flags = */ 0
), (String) -> Unit {
    // Stores the chosen drop-off contact, then leaves the selection screen.
    override fun invoke(p1: String) {
        // An owner that is not a ReturnFragmentViewModel throws here, before anything is saved.
        val viewModel = receiver as ReturnFragmentViewModel
        viewModel.dropOffContact.save(p1)
        viewModel.onBackClick()
    }
}
