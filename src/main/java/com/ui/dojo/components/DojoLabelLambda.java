/*
 * Draws a captured text with a captured colour and DojoTextStyle when invoked with a Composer and
 * a changed mask, unless Compose lets the group be skipped.
 */
package com.ui.dojo.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ui.dojo.components.text.DojoTextStyle;

import kotlin.jvm.functions.Function2;

public final class DojoLabelLambda implements Function2 {
    public final long $color;
    public final DojoTextStyle $style;
    public final String $text;

    public DojoLabelLambda(String text, long color, DojoTextStyle dojoTextStyle) {
        this.$text = text;
        this.$color = color;
        this.$style = dojoTextStyle;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = ((Number) changedArg).intValue();
        // Skip recomposition when nothing changed and the composer allows skipping
        if ((flags & 3) != 2 || !composer.getSkipping()) {
            Modifier modifier = androidx.compose.foundation.layout.b_2.v(androidx.compose.ui.Modifier.Companion, 10, 2);
            long color = this.$color;
            kotlin.collections.o_2.i(this.$text, modifier, color, this.$style, null, 0, 0, null, composer, 48, 240);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
