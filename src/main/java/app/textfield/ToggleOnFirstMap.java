/*
 * Same shape as ToggleOffFirstMap, but On→1 and Off→2, with Indeterminate→3. Code reading this
 * table must use these numbers, not the other table's.
 */
package app.textfield;

import androidx.compose.ui.state.ToggleableState;

public abstract class ToggleOnFirstMap {
    public static final int[] $SwitchMap$androidx$compose$ui$state$ToggleableState;

    static {
        // Length comes from values(), so indexing with any ordinal stays in bounds. Missing
        // entries read as 0.
        int[] ordinals = new int[ToggleableState.values().length];
        // Catching NoSuchFieldError per constant lets the table still build if one of the three
        // constants no longer exists.
        try {
            ordinals[ToggleableState.On.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ToggleableState.Off.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ToggleableState.Indeterminate.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$ui$state$ToggleableState = ordinals;
    }
}
