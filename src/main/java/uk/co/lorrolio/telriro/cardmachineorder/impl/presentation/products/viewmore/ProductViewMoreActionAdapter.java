/*
 * Wraps a callback so it can be called as a plain Function1: each argument is cast to
 * NavigationDestination, then passed on, and the callback's result is returned.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.products.viewmore;

import kotlin.jvm.functions.Function1;

import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.NavigationDestination;

public final class ProductViewMoreActionAdapter implements Function1 {
    public final Function1 callback;

    public ProductViewMoreActionAdapter(Function1 function) {
        this.callback = function;
    }

    @Override
    public final Object invoke(Object obj) {
        return this.callback.invoke((NavigationDestination) obj);
    }
}
