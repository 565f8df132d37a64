package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified;

import androidx.compose.runtime.MutableState;

import functions.NoArgAction;

import kotlin.Unit;

/**
 * Invokes the stored {@link NoArgAction} target; for the default kind the target is a
 * {@link MutableState} that gets set to {@code false}.
 */
public final class ActionInvoker implements NoArgAction {
    public final int kind;
    public final Object target;

    /**
     * The target's type must match kind: a NoArgAction for 0 to 10, a MutableState otherwise.
     * Nothing checks this here, so a mismatch surfaces as ClassCastException on invoke.
     */
    public ActionInvoker(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ((NoArgAction) target).invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                ((NoArgAction) target).invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                ((NoArgAction) target).invoke();
                return Unit.INSTANCE;
            }
            case 3: {
                ((NoArgAction) target).invoke();
                return Unit.INSTANCE;
            }
            case 4: {
                ((NoArgAction) target).invoke();
                return Unit.INSTANCE;
            }
            case 5: {
                ((NoArgAction) target).invoke();
                return Unit.INSTANCE;
            }
            case 6: {
                ((NoArgAction) target).invoke();
                return Unit.INSTANCE;
            }
            case 7: {
                ((NoArgAction) target).invoke();
                return Unit.INSTANCE;
            }
            case 8: {
                ((NoArgAction) target).invoke();
                return Unit.INSTANCE;
            }
            case 9: {
                ((NoArgAction) target).invoke();
                return Unit.INSTANCE;
            }
            case 10: {
                ((NoArgAction) target).invoke();
                return Unit.INSTANCE;
            }
            default: {
                // Kinds above 10 and negative kinds all end here.
                Boolean value = Boolean.FALSE;
                ((MutableState) target).setValue(value);
                return Unit.INSTANCE;
            }
        }
    }
}
