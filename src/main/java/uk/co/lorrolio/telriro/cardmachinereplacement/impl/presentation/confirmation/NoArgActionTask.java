/*
 * Wraps a no-argument action, so invoking this object invokes that action once and returns Unit,
 * whatever fieldInfo holds.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.confirmation;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class NoArgActionTask implements Function0 {
    public final int fieldInfo;
    public final Function0 action;

    /**
     * The wrapped action's own result is discarded, and any exception it throws reaches the
     * caller.
     */
    public NoArgActionTask(Function0 noArgAction, int fieldInfo) {
        this.fieldInfo = fieldInfo;
        this.action = noArgAction;
    }

    @Override
    public final Object invoke() {
        final int kind = this.fieldInfo;

        switch (kind) {
            case 0:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            default:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
