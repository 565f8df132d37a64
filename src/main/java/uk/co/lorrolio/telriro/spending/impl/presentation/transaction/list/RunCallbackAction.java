/*
 * Runs a wrapped Function0 once per invoke and returns Unit.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.transaction.list;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class RunCallbackAction implements Function0 {
    /**
     * Ids 0 through 4 and the default branch all call the callback the same way, so any int,
     * including out-of-range values, gives the same behaviour.
     */
    public final int classId;
    public final Function0 callback;

    public RunCallbackAction(Function0 callback, int classId) {
        this.classId = classId;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // The callback's own return value is dropped, and callers always get
                // Unit.INSTANCE.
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
