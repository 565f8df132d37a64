/*
 * Defers an OptionLabel call with a stored title and content colour. invoke ignores the unboxed
 * second argument and passes on the title, the colour, the received Composer and the stored
 * changed mask, with its lowest bit set and then passed through updateChangedFlags.
 */
package com.ui.dojo.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class DojoTitleLambda implements Function2 {
    public final long $contentColor;
    public final int changed;
    public final String $title;

    public DojoTitleLambda(String title, int changed, long contentColor) {
        this.$title = title;
        this.$contentColor = contentColor;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int changedFlags = this.changed;
        DojoSegmentedSelectorKt.OptionLabel(this.$title, this.$contentColor, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
