/*
 * Captures a ButtonComponents.IconButton call and repeats it with the Composer passed to invoke.
 * The captured arguments are a variant, a modifier, the text, content and background colors as
 * longs, the enabled flag and the click action. Both the changed flags and the default mask are
 * stored, but only the changed flags are adjusted before the call.
 */
package com.ui.dojo.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class ComposeIconLambda implements Function2 {
    public final long $backgroundColor;
    public final long $contentColor;
    public final boolean $enabled;
    public final androidx.compose.ui.Modifier $modifier;
    public final Function0 $onClick;
    public final String $text;
    public final int $variant;
    public final int $$changed;
    public final int $$default;

    public ComposeIconLambda(int variant, androidx.compose.ui.Modifier modifier, String text, long contentColor, long backgroundColor, boolean enabled, Function0 onClick, int changed, int defaults) {
        this.$variant = variant;
        this.$modifier = modifier;
        this.$text = text;
        this.$contentColor = contentColor;
        this.$backgroundColor = backgroundColor;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Bit 0 is forced on before updateChangedFlags (2 becomes 3, for example). p2 is ignored,
        // and Unit is returned.
        ButtonComponents.IconButton(this.$variant, this.$modifier, this.$text, this.$contentColor, this.$backgroundColor, this.$enabled, this.$onClick, (Composer) p1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return kotlin.Unit.INSTANCE;
    }
}
