/*
 * Forwards its argument to a wrapped Function1 after casting it to NavigationDestination, and
 * returns whatever the delegate returns.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.locationSelection;

import kotlin.jvm.functions.Function1;

import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.NavigationDestination;

public final class LocationSelectionStateAdapter implements Function1 {

    public final Function1 delegate;

    public LocationSelectionStateAdapter(Function1 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a NavigationDestination throws ClassCastException here; null
        // passes the cast.
        return delegate.invoke((NavigationDestination) obj);
    }
}
