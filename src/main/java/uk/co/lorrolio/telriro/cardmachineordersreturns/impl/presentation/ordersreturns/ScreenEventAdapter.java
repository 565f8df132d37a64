/*
 * Wraps a one-argument callback and casts each argument to ScreenEvent first, so an argument that
 * is not an event raises ClassCastException before the callback runs.
 */
package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.ordersreturns;

import kotlin.jvm.functions.Function1;

public final class ScreenEventAdapter implements Function1 {
    public final Function1 onEvent;

    public ScreenEventAdapter(Function1 oneArgAction) {
        this.onEvent = oneArgAction;
    }

    @Override
    public final Object invoke(Object obj) {
        return this.onEvent.invoke((ScreenEvent) obj);
    }
}
