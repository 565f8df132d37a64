/*
 * Forwards its argument to delegate after casting it to NavigationDestination and returns the
 * delegate's result; a value of any other type throws ClassCastException.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.order.details;

import kotlin.jvm.functions.Function1;

import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.NavigationDestination;

public final class OrderDetailsScreenAdapter implements Function1 {

    public final Function1 delegate;

    public OrderDetailsScreenAdapter(Function1 oneArgAction) {
        this.delegate = oneArgAction;
    }

    @Override
    public final Object invoke(Object obj) {
        return this.delegate.invoke((NavigationDestination) obj);
    }
}
