/*
 * Wraps a no-argument Kotlin function so that each invoke runs the wrapped action once and returns
 * Unit.INSTANCE.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation;

import kotlin.Unit;

public final class DelegatingAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final kotlin.jvm.functions.Function0 action;

    public DelegatingAction(kotlin.jvm.functions.Function0 action, int i) {
        this.variant = i;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Variants 0, 1 and any other value run the same call, so variant does not change the
        // result.
        switch (this.variant) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
