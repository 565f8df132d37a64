/*
 * Forwards each argument of a raw Function1 call to the wrapped callback after casting it to
 * ReplacementFragmentEntryPoint.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.returnDetail;

import kotlin.jvm.functions.Function1;

import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementFragmentEntryPoint;

public final class ReturnDetailLambdaAdapter implements Function1 {
    public final Function1 callback;

    public ReturnDetailLambdaAdapter(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // The callback's result is returned as is. A non-null argument of another type fails the
        // cast and the callback never runs.
        return this.callback.invoke((ReplacementFragmentEntryPoint) obj);
    }
}
