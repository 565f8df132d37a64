/*
 * Stores the arguments of one of two composable calls so that Compose can run that call again as a
 * restart lambda. The first form is a date text field that takes three strings, two flags and a
 * callback. The second is a checkbox that takes a flag, a callback, a modifier, a second flag, an
 * interaction source and colors. Each constructor fixes the variant and fills the shared Object
 * fields. invoke then casts those fields back according to the variant and passes on the stored
 * change and default masks.
 */
package uk.co.lorrolio.telriro.filter.impl.presentation.picker;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import selection.SelectionColors;
import selection.SelectionControlsKt;

public final class ChoiceLabelWrapper implements Function2 {
    public final int variant;
    /**
     * The three Object fields hold different types for each variant: strings for variant 0, and a
     * modifier, an interaction source and colors for variant 1. invoke relies on the pairing that
     * the constructor set up.
     */
    public final Object firstArgument;
    public final Object secondArgument;
    public final Object thirdArgument;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Function1 callback;
    /**
     * changed and defaults are the bit masks from the original call. Both are replayed on every
     * restart, and only changed is altered, by setting bit 0.
     */
    public final int changed;
    public final int defaults;

    public ChoiceLabelWrapper(String firstArgument, String secondArgument, String thirdArgument, boolean firstFlag,
            boolean secondFlag, Function1 callback, int changed, int defaults) {
        // Variant 0 selects the DateTextField branch in invoke.
        this.variant = 0;
        this.firstArgument = firstArgument;
        this.secondArgument = secondArgument;
        this.thirdArgument = thirdArgument;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.callback = callback;
        this.changed = changed;
        this.defaults = defaults;
    }

    public ChoiceLabelWrapper(boolean firstFlag, Function1 callback, androidx.compose.ui.Modifier firstArgument,
            boolean secondFlag, androidx.compose.foundation.interaction.MutableInteractionSource secondArgument, SelectionColors thirdArgument,
            int changed, int defaults) {
        // Any variant other than 0 reaches the checkbox branch, and this constructor sets 1.
        this.variant = 1;
        this.firstFlag = firstFlag;
        this.callback = callback;
        this.firstArgument = firstArgument;
        this.secondFlag = secondFlag;
        this.secondArgument = secondArgument;
        this.thirdArgument = thirdArgument;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    // The incoming change value is only cast and dereferenced, so a null or
                    // non-Integer value fails at that step. The callee receives the stored mask
                    // with bit 0 set, so a stored 4 goes to updateChangedFlags as 5.
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    String second = (String) this.secondArgument;
                    String third = (String) this.thirdArgument;
                    Function1 callback = this.callback;
                    int defaults = this.defaults;
                    PickerScreenKt.DateTextField((String) this.firstArgument, second, third, this.firstFlag,
                            this.secondFlag, callback, composer, flags, defaults);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerObj;
                    ((Integer) changedObj).getClass();
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    SelectionColors colors = (SelectionColors) this.thirdArgument;
                    int defaults = this.defaults;
                    // The argument order follows the checkbox signature, with composer, flags and
                    // defaults last.
                    SelectionControlsKt.checkbox(this.firstFlag, this.callback, (androidx.compose.ui.Modifier) this.firstArgument,
                            this.secondFlag, (androidx.compose.foundation.interaction.MutableInteractionSource) this.secondArgument, colors,
                            composer, flags, defaults);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
