/*
 * Wraps ReturnFragmentViewModel.onBackClick as a zero-argument function that also carries its
 * reflective name and signature.
 */
package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.selection

import app.functions.BoundFunctionReference
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.ReturnFragmentViewModel

internal class ReturnDropOffBackClick(
    owner: Any
) : BoundFunctionReference(
    /* arity = */ 0,
    /* receiver = */ owner,
    /* owner = */ ReturnFragmentViewModel::class.java,
    /* name = */ "onBackClick",
    /* signature = */ "onBackClick()V",
    /* flags = */ 0
), () -> Unit {
    /**
     * The owner must be a ReturnFragmentViewModel, because the cast happens on each invoke.
     */
    override fun invoke() {
        (receiver as ReturnFragmentViewModel).onBackClick()
    }
}
