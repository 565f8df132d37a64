/*
 * Captures the arguments of one ButtonComponents.FilledButton call so the same call can be
 * repeated later with a Composer. invoke forwards every captured field in constructor order and
 * returns Unit.
 */
package com.ui.dojo.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class CollectionDateItem implements Function2 {
    public final IconConfig $content;
    public final boolean $enabled;
    public final androidx.compose.ui.Modifier $modifier;
    public final Function0 $onClick;
    public final long $shape;
    public final String $text;
    public final int $$changed;
    public final int $$default;

    public CollectionDateItem(String text, androidx.compose.ui.Modifier modifier, long shape, boolean enabled, IconConfig content, Function0 onClick, int changed, int defaults) {
        this.$text = text;
        this.$modifier = modifier;
        this.$shape = shape;
        this.$enabled = enabled;
        this.$content = content;
        this.$onClick = onClick;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p2 is never read. Bit 0 is set on the captured flags before updateChangedFlags (4
        // becomes 5, for example), and $$default is passed through unchanged.
        ButtonComponents.FilledButton(this.$text, this.$modifier, this.$shape, this.$enabled, this.$content, this.$onClick, (Composer) p1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return kotlin.Unit.INSTANCE;
    }
}
