/*
 * Stores the arguments of a ButtonComponents.IconTextButton call and replays that call on invoke
 * with the supplied Composer. The arguments are a variant, a label, two packed color longs and a
 * border. No default mask is captured, so only the changed flags reach the call. Every field is
 * final, so each replay uses the same values.
 */
package com.ui.dojo.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class ComposeButtonLambda implements Function2 {
    public final long $backgroundColor;
    public final androidx.compose.foundation.BorderStroke $border;
    public final long $contentColor;
    public final boolean $enabled;
    public final String $label;
    public final androidx.compose.ui.Modifier $modifier;
    public final Function0 $onClick;
    public final int $variant;
    public final int $$changed;

    public ComposeButtonLambda(int variant, String label, long contentColor, long backgroundColor, androidx.compose.foundation.BorderStroke border, androidx.compose.ui.Modifier modifier, boolean enabled, Function0 onClick, int changed) {
        this.$variant = variant;
        this.$label = label;
        this.$contentColor = contentColor;
        this.$backgroundColor = backgroundColor;
        this.$border = border;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only p1 is used. Bit 0 of $$changed is set before updateChangedFlags, and Unit is
        // returned.
        ButtonComponents.IconTextButton(this.$variant, this.$label, this.$contentColor, this.$backgroundColor, this.$border, this.$modifier, this.$enabled, this.$onClick, (Composer) p1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
