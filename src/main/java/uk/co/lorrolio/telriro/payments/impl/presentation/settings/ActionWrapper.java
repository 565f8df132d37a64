/*
 * Wraps a no-argument function so that calling invoke() runs it and returns Unit. The variant
 * number picks one of two private bodies, and both of them invoke the wrapped action exactly once.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.settings;

import kotlin.Unit;

public final class ActionWrapper implements kotlin.jvm.functions.Function0 {
    // Selects which of the shared action bodies runs.
    public final int variant;
    public final kotlin.jvm.functions.Function0 action;

    @Override
    public final Object invoke() {
        // Variant 0 goes to runAction. Every other value, including negative ones, goes to
        // runActionByDefault.
        switch (this.variant) {
            case 0:
                return runAction();
            default:
                return runActionByDefault();
        }
    }

    public ActionWrapper(kotlin.jvm.functions.Function0 wrappedAction, int i) {
        this.variant = i;
        this.action = wrappedAction;
    }

    private final Object runAction() {
        this.action.invoke();
        return Unit.INSTANCE;
    }

    private final Object runActionByDefault() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
