package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.confirmed.returninstructions;

import functions.OneArgAction;

import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementNavEvent;

public final class ReturnInstructionsScreenCallback implements OneArgAction {
    public final OneArgAction callback;

    public ReturnInstructionsScreenCallback(OneArgAction oneArgAction) {
        this.callback = oneArgAction;
    }

    /**
     * Casts each event to ReplacementNavEvent, so any other type throws ClassCastException. It
     * then hands the event and the wrapped callback to navigate.
     */
    @Override
    public final Object invoke(Object event) {
        OneArgAction callback = this.callback;
        ReplacementNavEvent replacementNavEvent = (ReplacementNavEvent) event;
        return ReturnInstructionsScreenKt$ReturnInstructionsScreen$1$1.navigate(callback, replacementNavEvent);
    }
}
