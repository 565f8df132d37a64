/*
 * Runs a click callback together with one update to a MutableState, and kind decides which update
 * happens and in what order. Kinds 0, 1 and 3 to 6 clear a Boolean flag and then run onClick. Kind
 * 2 runs onClick and then sets the flag to true. Kind 7 runs onClick and then hands the state to
 * ResetFlagKt.resetFlag. Any other kind, including the 8 fixed by the state-first constructor,
 * stores an empty string and then runs onClick.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified;

import androidx.compose.runtime.MutableState;

import com.ui.dojo.components.ResetFlagKt;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class DismissDialogAction implements Function0 {
    public final int kind;
    public final Function0 onClick;
    public final MutableState state;

    public DismissDialogAction(Function0 onClick, MutableState state, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.state = state;
    }

    /**
     * Fixes kind at 8, which falls to the default branch, so invoke writes an empty string into
     * this state rather than a Boolean.
     */
    public DismissDialogAction(MutableState state, Function0 onClick) {
        this.kind = 8;
        this.state = state;
        this.onClick = onClick;
    }

    /** The share permission buttons' dismiss: the flag is cleared (kind 0), then onClick runs. */
    public DismissDialogAction(Function0 onClick, MutableState state) {
        this(onClick, state, 0);
    }

    @Override
    public final Object invoke() {
        // Most kinds change the state before running onClick, so the callback already sees the new
        // value; kinds 2 and 7 run the callback first.
        switch (kind) {
            case 0: {
                state.setValue(Boolean.FALSE);
                onClick.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                state.setValue(Boolean.FALSE);
                onClick.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                onClick.invoke();
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 3: {
                state.setValue(Boolean.FALSE);
                onClick.invoke();
                return Unit.INSTANCE;
            }
            case 4: {
                state.setValue(Boolean.FALSE);
                onClick.invoke();
                return Unit.INSTANCE;
            }
            case 5: {
                state.setValue(Boolean.FALSE);
                onClick.invoke();
                return Unit.INSTANCE;
            }
            case 6: {
                state.setValue(Boolean.FALSE);
                onClick.invoke();
                return Unit.INSTANCE;
            }
            case 7: {
                onClick.invoke();
                // resetFlag gets the state object itself and runs only after onClick has returned.
                ResetFlagKt.resetFlag(state);
                return Unit.INSTANCE;
            }
            default: {
                // Reached by kind 8 and by any kind outside 0 to 7; the state receives a String
                // here.
                state.setValue("");
                onClick.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
