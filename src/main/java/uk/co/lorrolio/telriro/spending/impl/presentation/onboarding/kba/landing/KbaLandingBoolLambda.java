/*
 * Adapts a one-argument callback by branch. switching_field 0 casts the argument to
 * NavigationEvent and returns the callback's result. Any other value casts the argument to
 * Boolean, calls the callback with it and returns Unit.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.kba.landing;

import kotlin.jvm.functions.Function1;

import app.navigation4.NavigationEvent;

import kotlin.Unit;

public final class KbaLandingBoolLambda implements Function1 {
    public final int $switching_field;
    public final Function1 callback;

    public KbaLandingBoolLambda(Function1 oneArgAction, int switchingField) {
        this.$switching_field = switchingField;
        this.callback = oneArgAction;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        switch (this.$switching_field) {
            case 0:
                return this.callback.invoke((NavigationEvent) argument);
            default:
                Boolean bool = (Boolean) argument;
                // A null argument throws NullPointerException here, so the callback is only ever
                // given a non-null Boolean.
                bool.getClass();
                this.callback.invoke(bool);
                return Unit.INSTANCE;
        }
    }
}
