/*
 * Adapts a one-argument callback so it can be called with an untyped argument: each call casts the
 * argument to NavigationEvent and returns whatever the callback returns.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.loading;

import kotlin.jvm.functions.Function1;

import app.navigation4.NavigationEvent;

public final class SpendingLoadingScreenAction implements Function1 {
    public final Function1 callback;

    public SpendingLoadingScreenAction(Function1 oneArgAction) {
        this.callback = oneArgAction;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        // An argument that is not a NavigationEvent throws ClassCastException here, before the
        // callback runs.
        NavigationEvent navigationEvent = (NavigationEvent) argument;
        return this.callback.invoke(navigationEvent);
    }
}
