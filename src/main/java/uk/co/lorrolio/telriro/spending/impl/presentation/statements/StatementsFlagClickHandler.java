package uk.co.lorrolio.telriro.spending.impl.presentation.statements;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * Kind 0 sets the flag to false and kind 1 sets it to true. Any other kind invokes target as a
 * Function0. target must match the kind, or the cast throws on click.
 */
public final class StatementsFlagClickHandler implements Function0 {
    public final int kind;
    public final Object target;

    public StatementsFlagClickHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Object obj = this.target;
        switch (kind) {
            case 0:
                ((MutableState<Boolean>) obj).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                ((MutableState<Boolean>) obj).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                ((Function0) obj).invoke();
                return Unit.INSTANCE;
        }
    }
}
