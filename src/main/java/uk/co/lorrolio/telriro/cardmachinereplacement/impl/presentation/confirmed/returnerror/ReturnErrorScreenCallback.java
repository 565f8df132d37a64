package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.confirmed.returnerror;

import functions.OneArgAction;

import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementNavEvent;

public final class ReturnErrorScreenCallback implements OneArgAction {
    public final OneArgAction callback;

    public ReturnErrorScreenCallback(OneArgAction oneArgAction) {
        this.callback = oneArgAction;
    }

    /**
     * Casts the incoming event to ReplacementNavEvent. Any other type throws ClassCastException,
     * and the wrapped callback is never reached.
     */
    @Override
    public final Object invoke(Object event) {
        OneArgAction func = this.callback;
        ReplacementNavEvent replacementNavEvent = (ReplacementNavEvent) event;
        return ReturnErrorScreenKt$ReturnErrorScreen$1$1.handleNavigation(func, replacementNavEvent);
    }
}
