package uk.co.lorrolio.telriro.spending.impl.presentation.transaction.list;

import functions.NoArgAction;

import kotlin.Unit;

/**
 * Runs the wrapped callback and returns Unit.
 */
public final class RunCallbackAction implements NoArgAction {
    public final int classId;
    public final NoArgAction callback;

    public RunCallbackAction(NoArgAction callback, int classId) {
        this.classId = classId;
        this.callback = callback;
    }

    @Override // functions.NoArgAction
    public final Object invoke() {
        // Every classId, including unknown values, does the same thing, so the number only selects
        // a branch with identical effect.
        switch (this.classId) {
            case 0:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke();
                return Unit.INSTANCE;
            default:
                this.callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
