/*
 * Holds the arguments of one button call and replays it when invoked with a Composer. The kind
 * fixed at construction picks the target: 0 calls ButtonComponents.OutlinedButton, and any other
 * value calls ButtonComponents.TextButton. Both targets receive the same captured arguments and
 * flags.
 */
package com.ui.dojo.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class ComposeActionLambda implements Function2 {
    public final boolean $enabled;
    public final IconConfig $icon;
    public final androidx.compose.ui.Modifier $modifier;
    public final Function0 $onClick;
    public final String $text;
    public final int $$changed;
    public final int $$default;
    /**
     * Only invoke reads this selector, and the constructor does not check it, so 1, 5 and -1 all
     * lead to TextButton.
     */
    public final int kind;

    public ComposeActionLambda(String text, androidx.compose.ui.Modifier modifier, boolean enabled, IconConfig icon, Function0 onClick, int changed, int defaults, int kind) {
        this.kind = kind;
        this.$text = text;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$icon = icon;
        this.$onClick = onClick;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                // Both branches handle the flags the same way: changed | 1, then
                // updateChangedFlags. A captured 0 goes in as 1, for example.
                ButtonComponents.OutlinedButton(this.$text, this.$modifier, this.$enabled, this.$icon, this.$onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                ButtonComponents.TextButton(this.$text, this.$modifier, this.$enabled, this.$icon, this.$onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
