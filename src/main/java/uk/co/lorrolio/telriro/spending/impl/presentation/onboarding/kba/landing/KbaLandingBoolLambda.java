package uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.kba.landing;

import functions.OneArgAction;

import app.navigation4.NavigationEvent;

import kotlin.Unit;

public final class KbaLandingBoolLambda implements OneArgAction {
    public final int $switching_field;
    public final OneArgAction callback;

    public KbaLandingBoolLambda(OneArgAction oneArgAction, int switchingField) {
        this.$switching_field = switchingField;
        this.callback = oneArgAction;
    }

    @Override // functions.OneArgAction
    public final Object invoke(Object argument) {
        switch (this.$switching_field) {
            case 0:
                return KbaLandingScreenKt$KbaLandingScreen$1$1.forwardState(this.callback, (NavigationEvent) argument);
            default:
                // A non-Boolean argument fails the cast. getClass() makes a null throw here, so
                // the callback never sees null, and Unit is returned whatever the callback gives
                // back.
                Boolean bool = (Boolean) argument;
                bool.getClass();
                this.callback.invoke(bool);
                return Unit.INSTANCE;
        }
    }
}
