/*
 * Stores a modifier, colour, thickness, width, height and changed mask, and on invoke replays
 * DojoComponents.divider with them and the given Composer, returning Unit. The second argument is
 * cast to Integer and unboxed but otherwise ignored, so a null there throws before divider runs.
 */
package com.ui.dojo.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class DojoSpacedLambda implements Function2 {
    public final int changed;
    public final long $color;
    public final float $height;
    public final Modifier $modifier;
    public final float $thickness;
    public final float $width;

    public DojoSpacedLambda(Modifier modifier, long color, float thickness, float width, float height, int changed) {
        this.$modifier = modifier;
        this.$color = color;
        this.$thickness = thickness;
        this.$width = width;
        this.$height = height;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The stored mask gets its lowest bit set before updateChangedFlags, and 0 is passed as
        // the last argument.
        DojoComponents.divider(this.$modifier, this.$color, this.$thickness, this.$width, this.$height, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
        return kotlin.Unit.INSTANCE;
    }
}
