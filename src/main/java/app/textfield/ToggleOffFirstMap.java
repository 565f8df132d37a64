/*
 * Lookup table from a ToggleableState ordinal to a small case number, filled once in the static
 * initializer with Off→1, On→2 and Indeterminate→3. A switch can read this array at
 * state.ordinal() to pick its branch.
 */
package app.textfield;

import androidx.compose.ui.state.ToggleableState;

public abstract class ToggleOffFirstMap {
    public static final int[] $SwitchMap$androidx$compose$ui$state$ToggleableState;

    static {
        // Sized from values(), so every ordinal of the runtime enum is a valid index. Unfilled
        // slots stay 0.
        int[] ordinals = new int[ToggleableState.values().length];
        // Each assignment has its own try, so a constant absent at run time is skipped and the
        // remaining ones still get their numbers.
        try {
            ordinals[ToggleableState.Off.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ToggleableState.On.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ToggleableState.Indeterminate.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$ui$state$ToggleableState = ordinals;
    }
}
