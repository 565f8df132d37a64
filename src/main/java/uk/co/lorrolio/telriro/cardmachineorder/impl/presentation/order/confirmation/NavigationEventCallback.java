/*
 * Passes each argument, cast to NavigationDestination, to the wrapped Function1 and returns its
 * result; any other argument type throws ClassCastException, while null passes through.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.order.confirmation;

import kotlin.jvm.functions.Function1;

import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.NavigationDestination;

public final class NavigationEventCallback implements Function1 {
    public final Function1 delegate;

    public NavigationEventCallback(Function1 oneArgAction) {
        this.delegate = oneArgAction;
    }

    @Override
    public final Object invoke(Object obj) {
        return this.delegate.invoke((NavigationDestination) obj);
    }
}
