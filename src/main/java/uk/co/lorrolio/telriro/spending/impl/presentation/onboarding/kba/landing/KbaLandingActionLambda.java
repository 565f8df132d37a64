/*
 * Wraps a no-argument click handler: invoking the wrapper runs the handler, discards whatever it
 * returns and always yields Unit.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.kba.landing;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class KbaLandingActionLambda implements Function0 {
    public final Function0 onClick;

    public KbaLandingActionLambda(Function0 noArgAction) {
        this.onClick = noArgAction;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.onClick.invoke();
        return Unit.INSTANCE;
    }
}
