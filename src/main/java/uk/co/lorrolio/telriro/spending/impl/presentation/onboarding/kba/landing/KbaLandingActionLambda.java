package uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.kba.landing;

import functions.NoArgAction;

import kotlin.Unit;

public final class KbaLandingActionLambda implements NoArgAction {
    public final NoArgAction onClick;

    public KbaLandingActionLambda(NoArgAction noArgAction) {
        this.onClick = noArgAction;
    }

    /**
     * Runs onClick for its effect and always returns Unit, discarding whatever onClick returns.
     */
    @Override // functions.NoArgAction
    public final Object invoke() {
        this.onClick.invoke();
        return Unit.INSTANCE;
    }
}
