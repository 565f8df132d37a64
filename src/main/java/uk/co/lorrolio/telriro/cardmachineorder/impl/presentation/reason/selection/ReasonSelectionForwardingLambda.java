/*
 * Adapts a one-argument function so that its input is cast to NavigationDestination before it is
 * passed on, and returns whatever the wrapped function returns. Any other input type throws
 * ClassCastException.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.reason.selection;

import kotlin.jvm.functions.Function1;

import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.NavigationDestination;

public final class ReasonSelectionForwardingLambda implements Function1 {
    public final Function1 action;

    public ReasonSelectionForwardingLambda(Function1 oneArgAction) {
        this.action = oneArgAction;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        return this.action.invoke((NavigationDestination) obj);
    }
}
