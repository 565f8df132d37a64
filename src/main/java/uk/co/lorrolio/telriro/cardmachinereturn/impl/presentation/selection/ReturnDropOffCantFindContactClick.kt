/*
 * Wraps ReturnFragmentViewModel.onCantFindContactClick as a zero-argument function that also
 * carries its reflective name and signature.
 */
package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.selection

import app.functions.BoundFunctionReference
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.ReturnFragmentViewModel

internal class ReturnDropOffCantFindContactClick(
    owner: Any
) : BoundFunctionReference(
    /* arity = */ 0,
    /* receiver = */ owner,
    /* owner = */ ReturnFragmentViewModel::class.java,
    /* name = */ "onCantFindContactClick",
    /* signature = */ "onCantFindContactClick()V",
    /* flags = */ 0
), () -> Unit {
    /**
     * A non-view-model owner is accepted at construction and fails here with ClassCastException.
     */
    override fun invoke() {
        (receiver as ReturnFragmentViewModel).onCantFindContactClick()
    }
}
