/*
 * Adapts a delegate Function1 by casting each argument to NavigationEvent and returning whatever
 * the delegate returns.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.transaction.details;

import kotlin.jvm.functions.Function1;

import app.navigation4.NavigationEvent;

public final class DetailsActionAdapter implements Function1 {
    public final Function1 delegate;

    public DetailsActionAdapter(Function1 delegate) {
        this.delegate = delegate;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // An argument that is not a NavigationEvent throws ClassCastException before the delegate
        // runs, while null passes the cast.
        return this.delegate.invoke((NavigationEvent) obj);
    }
}
