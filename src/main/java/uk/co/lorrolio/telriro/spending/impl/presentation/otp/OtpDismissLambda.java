/*
 * Forwards each call to a wrapped Function0, discards its result and returns Unit, so any
 * zero-argument action fits where Unit is expected.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.otp;

import kotlin.Unit;

public final class OtpDismissLambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 action;

    public OtpDismissLambda(kotlin.jvm.functions.Function0 action) {
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
