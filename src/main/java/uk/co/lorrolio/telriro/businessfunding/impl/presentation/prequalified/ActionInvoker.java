package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Invokes the stored {@link Function0} target; for the default kind the target is a
 * {@link MutableState} that gets set to {@code false}.
 */
public final class ActionInvoker implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * The target's type must match kind: a Function0 for 0 to 10, a MutableState otherwise.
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
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            }
            case 3: {
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            }
            case 4: {
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            }
            case 5: {
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            }
            case 6: {
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            }
            case 7: {
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            }
            case 8: {
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            }
            case 9: {
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            }
            case 10: {
                ((Function0) target).invoke();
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
