/*
 * Adapts a one-argument function to NavigationDestination values: invoke casts its argument and
 * returns whatever the wrapped function returns.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.contact.selection;

import kotlin.jvm.functions.Function1;

import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.NavigationDestination;

public final class NavigationEventMapper implements Function1 {
    public final Function1 onNavigate;

    public NavigationEventMapper(Function1 oneArgAction) {
        this.onNavigate = oneArgAction;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a NavigationDestination throws ClassCastException; null passes
        // the cast.
        NavigationDestination it = (NavigationDestination) obj;
        return this.onNavigate.invoke(it);
    }
}
