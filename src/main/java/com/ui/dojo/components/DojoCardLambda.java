/*
 * Defers a StepperRow call. The constructor stores the item, colour, modifier, enabled flag and
 * changed mask. invoke, called with a Composer and a boxed Integer, replays StepperRow with those
 * values and the same composer, then returns Unit. The second argument is only cast to Integer and
 * unboxed, and its value never reaches StepperRow.
 */
package com.ui.dojo.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/**
 * Captures one StepperItem with its colour, modifier and enabled flag for a later StepperRow call.
 */
public final class DojoCardLambda implements Function2 {
    public final int changed;
    public final long $color;
    public final boolean $enabled;
    public final Modifier $modifier;
    public final StepperItem $state;

    public DojoCardLambda(StepperItem item, long color, Modifier modifier, boolean enabled, int changed) {
        this.$state = item;
        this.$color = color;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        StepperItem item = this.$state;
        long color = this.$color;
        Modifier modifier = this.$modifier;
        boolean enabled = this.$enabled;
        int changedFlags = this.changed;
        // ORing 1 into the stored mask sets its lowest bit before updateChangedFlags rewrites it,
        // and the trailing 0 is handed to StepperRow as its last argument.
        DojoComponents.StepperRow(item, color, modifier, enabled, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), 0);
        return kotlin.Unit.INSTANCE;
    }
}
