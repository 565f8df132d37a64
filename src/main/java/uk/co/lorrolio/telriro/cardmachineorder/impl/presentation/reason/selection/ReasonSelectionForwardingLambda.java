package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.reason.selection;

import functions.OneArgAction;

import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.NavigationDestination;

/**
 * Adapts an action so it receives a NavigationDestination. A non-null argument of another type
 * throws ClassCastException at the cast.
 */
public final class ReasonSelectionForwardingLambda implements OneArgAction {
    public final OneArgAction action;

    public ReasonSelectionForwardingLambda(OneArgAction oneArgAction) {
        this.action = oneArgAction;
    }

    @Override // functions.OneArgAction
    public final Object invoke(Object obj) {
        return ReasonSelectionScreenKt$ReasonSelectionScreen$1$1.dispatchNavigationEvent(this.action, (NavigationDestination) obj);
    }
}
