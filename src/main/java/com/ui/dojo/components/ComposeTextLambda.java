/*
 * Replays a ButtonComponents.OutlinedIconButton call from captured arguments: the variant, the
 * modifier, the text, three packed color longs for content, background and disabled states, the
 * enabled flag and the click action. invoke takes the Composer from its first argument and returns
 * Unit. No default mask is kept, so the call receives only the adjusted changed flags.
 */
package com.ui.dojo.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class ComposeTextLambda implements Function2 {
    public final long $backgroundColor;
    public final long $contentColor;
    public final long $disabledColor;
    public final boolean $enabled;
    public final androidx.compose.ui.Modifier $modifier;
    public final Function0 $onClick;
    public final String $text;
    public final int $variant;
    public final int $$changed;

    public ComposeTextLambda(int variant, androidx.compose.ui.Modifier modifier, String text, long contentColor, long backgroundColor, long disabledColor, boolean enabled, Function0 onClick, int changed) {
        this.$variant = variant;
        this.$modifier = modifier;
        this.$text = text;
        this.$contentColor = contentColor;
        this.$backgroundColor = backgroundColor;
        this.$disabledColor = disabledColor;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Bit 0 of $$changed is set first, so 8 becomes 9 before updateChangedFlags, for example.
        ButtonComponents.OutlinedIconButton(this.$variant, this.$modifier, this.$text, this.$contentColor, this.$backgroundColor, this.$disabledColor, this.$enabled, this.$onClick, (Composer) p1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
