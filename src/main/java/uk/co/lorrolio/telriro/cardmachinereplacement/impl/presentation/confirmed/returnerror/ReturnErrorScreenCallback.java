/*
 * Adapts an untyped one-argument function for the return error screen by casting each event to
 * ReplacementNavEvent, forwarding it to the wrapped callback and returning that callback's result.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.confirmed.returnerror;

import kotlin.jvm.functions.Function1;

import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementNavEvent;

public final class ReturnErrorScreenCallback implements Function1 {
    public final Function1 callback;

    public ReturnErrorScreenCallback(Function1 oneArgAction) {
        this.callback = oneArgAction;
    }

    @Override
    public final Object invoke(Object event) {
        Function1 func = this.callback;
        // An argument of any other type throws ClassCastException here, before the callback is
        // reached.
        ReplacementNavEvent replacementNavEvent = (ReplacementNavEvent) event;
        return func.invoke(replacementNavEvent);
    }
}
