/*
 * Wraps a one-argument callback as a raw Function1. Each argument is cast to
 * ReplacementFragmentEntryPoint and handed over.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.loading;

import kotlin.jvm.functions.Function1;

import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementFragmentEntryPoint;

public final class LoadingScreenLambdaAdapter implements Function1 {
    public final Function1 callback;

    public LoadingScreenLambdaAdapter(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any non-null argument of another type throws ClassCastException here. The callback's
        // result is returned unchanged.
        return this.callback.invoke((ReplacementFragmentEntryPoint) obj);
    }
}
