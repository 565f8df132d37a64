package uk.co.lorrolio.telriro.spending.impl.presentation.otp;

import kotlin.Unit;

/**
 * Forwards to the wrapped action, discards its result and always returns Unit.
 */
public final class OtpDismissLambda implements functions.NoArgAction {
    public final functions.NoArgAction action;

    public OtpDismissLambda(functions.NoArgAction action) {
        this.action = action;
    }

    @Override // functions.NoArgAction
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
