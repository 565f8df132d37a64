/*
 * Captures the twelve arguments of a ButtonComponents.ButtonContainer call and repeats it with the
 * Composer passed to invoke, forwarding the fields in constructor order. Several fields are named
 * after a parameter other than the value they hold, so their declared types are the better guide.
 * The types are three longs, a BorderStroke, a PaddingValues, an IconConfig, a Function0, a
 * boolean and a String.
 */
package com.ui.dojo.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class OtpSentState implements Function2 {
    public final String $text;
    public final boolean $content;
    public final androidx.compose.foundation.BorderStroke $enabled;
    public final androidx.compose.ui.Modifier $modifier;
    /**
     * $onClick, $title and $tonalElevation$inlined are plain longs. $shape is the only Function0,
     * and invoke passes it as the tenth argument.
     */
    public final long $onClick;
    public final androidx.compose.foundation.layout.PaddingValues $padding;
    public final Function0 $shape;
    public final long $title;
    public final IconConfig $tonalElevation;
    public final long $tonalElevation$inlined;
    public final int $$changed;
    public final int $$default;

    public OtpSentState(String text, IconConfig tonalElevation, long title, long tonalElevationInlined, androidx.compose.foundation.BorderStroke enabled, androidx.compose.ui.Modifier modifier, boolean content, long onClick, androidx.compose.foundation.layout.PaddingValues padding, Function0 shape, int changed, int defaults) {
        this.$text = text;
        this.$tonalElevation = tonalElevation;
        this.$title = title;
        this.$tonalElevation$inlined = tonalElevationInlined;
        this.$enabled = enabled;
        this.$modifier = modifier;
        this.$content = content;
        this.$onClick = onClick;
        this.$padding = padding;
        this.$shape = shape;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // changed | 1 goes through updateChangedFlags (0 becomes 1 first, for example), and
        // $$default is passed unchanged.
        ButtonComponents.ButtonContainer(this.$text, this.$tonalElevation, this.$title, this.$tonalElevation$inlined, this.$enabled, this.$modifier, this.$content, this.$onClick, this.$padding, this.$shape, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return kotlin.Unit.INSTANCE;
    }
}
