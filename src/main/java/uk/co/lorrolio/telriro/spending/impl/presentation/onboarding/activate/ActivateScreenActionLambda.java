/*
 * Wraps a one-argument callback so that it accepts an untyped argument, casting it to
 * NavigationEvent and returning the callback's result. switching_field selects a branch, but all
 * three branches do the same thing, so every value behaves alike.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.activate;

import kotlin.jvm.functions.Function1;

import app.navigation4.NavigationEvent;

public final class ActivateScreenActionLambda implements Function1 {
    public final int $switching_field;
    public final Function1 callback;

    public ActivateScreenActionLambda(Function1 oneArgAction, int switchingField) {
        this.$switching_field = switchingField;
        this.callback = oneArgAction;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        switch (this.$switching_field) {
            case 0:
                return this.callback.invoke((NavigationEvent) argument);
            case 1:
                return this.callback.invoke((NavigationEvent) argument);
            default:
                return this.callback.invoke((NavigationEvent) argument);
        }
    }
}
