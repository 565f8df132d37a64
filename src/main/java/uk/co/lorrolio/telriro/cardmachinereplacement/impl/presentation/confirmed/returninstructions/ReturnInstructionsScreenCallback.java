/*
 * Adapts an untyped one-argument function for the return instructions screen by casting each event
 * to ReplacementNavEvent, forwarding it to the wrapped callback and returning that callback's
 * result.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.confirmed.returninstructions;

import kotlin.jvm.functions.Function1;

import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementNavEvent;

public final class ReturnInstructionsScreenCallback implements Function1 {
    public final Function1 callback;

    public ReturnInstructionsScreenCallback(Function1 oneArgAction) {
        this.callback = oneArgAction;
    }

    @Override
    public final Object invoke(Object event) {
        Function1 callback = this.callback;
        // An argument that is not a ReplacementNavEvent throws ClassCastException here, so the
        // callback never sees it.
        ReplacementNavEvent replacementNavEvent = (ReplacementNavEvent) event;
        return callback.invoke(replacementNavEvent);
    }
}
