/*
 * Adapts an untyped one-argument function by casting each event to ReplacementNavEvent, forwarding
 * it to the wrapped callback and returning that callback's result.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.confirmed.ordererror;

import kotlin.jvm.functions.Function1;

import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementNavEvent;

public final class OrderErrorScreenCallback implements Function1 {
    public final Function1 callback;

    public OrderErrorScreenCallback(Function1 oneArgAction) {
        this.callback = oneArgAction;
    }

    @Override
    public final Object invoke(Object event) {
        // Any argument of another type throws ClassCastException before the callback runs.
        return this.callback.invoke((ReplacementNavEvent) event);
    }
}
