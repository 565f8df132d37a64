package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.confirmation;

import functions.NoArgAction;

import kotlin.Unit;

/**
 * Wraps an action; invoking this runs the action once and returns Unit.
 */
public final class NoArgActionTask implements NoArgAction {
    public final int fieldInfo;
    public final NoArgAction action;

    public NoArgActionTask(NoArgAction noArgAction, int fieldInfo) {
        this.fieldInfo = fieldInfo;
        this.action = noArgAction;
    }

    @Override
    public final Object invoke() {
        final int kind = this.fieldInfo;

        // Every kind runs the same call, so fieldInfo does not change behaviour.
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
