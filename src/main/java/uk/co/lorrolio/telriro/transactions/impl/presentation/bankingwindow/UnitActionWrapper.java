/*
 * Adapts a no-argument Kotlin action to a Function0 whose invoke returns Unit.INSTANCE on every
 * normal return. The integer variant only decides whether a null action is skipped or called
 * directly; no branch transforms the result.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.bankingwindow;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class UnitActionWrapper implements Function0 {

    /**
     * The wrapped action. It may be null only when variant is 6, 12, 13, 15 or outside 0–15,
     * because every other case calls it without a check.
     */
    public final Function0 action;
    // Selects the call site this shared wrapper stands for; some variants tolerate a missing action.
    public final int variant;

    public UnitActionWrapper(Function0 noArgAction, int variant) {
        this.variant = variant;
        this.action = noArgAction;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each branch runs the action at most once and then returns Unit.INSTANCE, so the result
        // never depends on the variant.
        switch (variant) {
            case 0:
                // Cases 0–5, 7–11 and 14 dereference the action directly, so a null action makes
                // invoke throw NullPointerException.
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                this.action.invoke();
                return Unit.INSTANCE;
            case 4:
                this.action.invoke();
                return Unit.INSTANCE;
            case 5:
                this.action.invoke();
                return Unit.INSTANCE;
            case 6:
                // Null-guarded branch: with a null action invoke does nothing and still returns
                // Unit.
                Function0 noArgAction = this.action;
                if (noArgAction != null) {
                    noArgAction.invoke();
                }
                return Unit.INSTANCE;
            case 7:
                this.action.invoke();
                return Unit.INSTANCE;
            case 8:
                this.action.invoke();
                return Unit.INSTANCE;
            case 9:
                this.action.invoke();
                return Unit.INSTANCE;
            case 10:
                this.action.invoke();
                return Unit.INSTANCE;
            case 11:
                this.action.invoke();
                return Unit.INSTANCE;
            case 12:
                Function0 noArgAction2 = this.action;
                if (noArgAction2 != null) {
                    noArgAction2.invoke();
                }
                return Unit.INSTANCE;
            case 13:
                Function0 noArgAction3 = this.action;
                if (noArgAction3 != null) {
                    noArgAction3.invoke();
                }
                return Unit.INSTANCE;
            case 14:
                this.action.invoke();
                return Unit.INSTANCE;
            case 15:
                Function0 noArgAction4 = this.action;
                if (noArgAction4 != null) {
                    noArgAction4.invoke();
                }
                return Unit.INSTANCE;
            // Negative variants and any above 15 land here and get the null check too. For
            // example, variant 42 with a null action returns Unit without calling anything.
            default:
                Function0 noArgAction6 = this.action;
                if (noArgAction6 != null) {
                    noArgAction6.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
