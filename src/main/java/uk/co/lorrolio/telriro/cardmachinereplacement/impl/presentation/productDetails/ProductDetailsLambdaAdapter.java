/*
 * Adapts a callback to a raw Function1, casting each incoming argument to
 * ReplacementFragmentEntryPoint and returning whatever the callback returns.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.productDetails;

import kotlin.jvm.functions.Function1;

import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementFragmentEntryPoint;

public final class ProductDetailsLambdaAdapter implements Function1 {
    public final Function1 callback;

    public ProductDetailsLambdaAdapter(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // A mismatched non-null argument throws ClassCastException before the callback runs. A
        // null argument passes the cast.
        return this.callback.invoke((ReplacementFragmentEntryPoint) obj);
    }
}
