/*
 * Function0 that updates a Compose MutableState holding a Boolean. Depending on variant, invoking
 * it either flips the stored value or sets it to true, then returns Unit.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.settings;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class BooleanToggleAction implements kotlin.jvm.functions.Function0 {
    // Selects which of the shared action bodies runs.
    public final int variant;
    public final MutableState state;

    public BooleanToggleAction(MutableState mutableState, int i) {
        this.variant = i;
        this.state = mutableState;
    }

    private final Object toggle() {
        // Requires the state to hold a non-null Boolean. Another type fails the cast with
        // ClassCastException, and null fails the unboxing with NullPointerException.
        Boolean bool = (Boolean) this.state.getValue();
        this.state.setValue(Boolean.valueOf(!bool.booleanValue()));
        return Unit.INSTANCE;
    }

    private final Object toggleByDefault() {
        Boolean bool = (Boolean) this.state.getValue();
        this.state.setValue(Boolean.valueOf(!bool.booleanValue()));
        return Unit.INSTANCE;
    }

    private final Object setTrue() {
        this.state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        // Variant 1 sets the state to true. Variant 0 and every other value flip it, so false
        // becomes true and true becomes false.
        switch (this.variant) {
            case 0:
                return toggle();
            case 1:
                return setTrue();
            default:
                return toggleByDefault();
        }
    }
}
