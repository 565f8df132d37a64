/*
 * Wraps a ReturnFragmentViewModel as a zero-argument function: invoking it casts the stored
 * receiver back to the view model and calls onBackClick.
 */
package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.returnconfirmation

import app.functions.BoundFunctionReference
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.ReturnFragmentViewModel

internal class BackClickAction1 (t: ReturnFragmentViewModel) : BoundFunctionReference(0, t, ReturnFragmentViewModel::class.java, "onBackClick", "onBackClick()V", 0), () -> Unit {
    override fun invoke() {
        ((this.receiver as ReturnFragmentViewModel).onBackClick())
    }
}
