/*
 * Casts its argument to NavigationEvent and forwards it to the wrapped callback, returning the
 * callback's result. Both kinds behave the same.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.addmoney;

import kotlin.jvm.functions.Function1;

import app.navigation4.NavigationEvent;

public final class AddMoneyScreenCallback implements Function1 {

    public final int kind;
    public final Function1 callback;

    public AddMoneyScreenCallback(Function1 oneArgAction, int kind) {
        this.kind = kind;
        this.callback = oneArgAction;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                // An argument of any other type throws ClassCastException before the callback
                // runs. A null argument passes through the cast.
                NavigationEvent it = (NavigationEvent) argument;
                return this.callback.invoke(it);
            default:
                NavigationEvent it_2 = (NavigationEvent) argument;
                return this.callback.invoke(it_2);
        }
    }
}
