/*
 * Adapts a typed navigation callback to an untyped Function1. invoke casts its argument to
 * NavigationDestination, so any other non-null type throws ClassCastException, and it returns the
 * callback's own result.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.deliveryaddress.cantfind;

import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.NavigationDestination;

public final class CannotFindAddressScreenAdapter implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1 callback;

    public CannotFindAddressScreenAdapter(kotlin.jvm.functions.Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object it) {
        return this.callback.invoke((NavigationDestination) it);
    }
}
