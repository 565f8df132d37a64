/*
 * Replays one of two spacer composables with a stored size. classId 0 calls HorizontalSpacer and
 * every other value calls HeightSpacer. Both receive the given Composer and the stored changed
 * mask, with its lowest bit set and updateChangedFlags applied.
 */
package com.ui.dojo.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class DojoSpacerLambda implements Function2 {
    public final int changed;
    public final float $size;
    public final int classId;

    public DojoSpacerLambda(float size, int changed, int classId) {
        this.classId = classId;
        this.$size = size;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.classId;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                DojoComponents.HorizontalSpacer(this.$size, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            default:
                DojoComponents.HeightSpacer(this.$size, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
