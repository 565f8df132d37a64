/*
 * Restart lambda for two composables that each take two floats plus the changed and defaults
 * masks. A kind of 0 calls DojoComponents.InsetDivider, and any other value calls
 * DojoComponents.Spacer. Both branches pass dividerLength first and spaceSize second. They set bit
 * 0 of the stored changed mask through updateChangedFlags and pass defaultsFlags unchanged, and
 * changedArg is not read.
 */
package com.ui.dojo.components;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FloatParamComposableLambda implements Function2 {
    // Selects the composable to restart: 0 for PaddedDivider, otherwise Spacer.
    public final int kind;
    public final float spaceSize;
    public final int changedFlags;
    public final float dividerLength;
    public final int defaultsFlags;

    /**
     * Parameter order here matches the order both targets receive the floats. Swapping the two
     * floats at a call site would compile but would exchange the values, because both are floats.
     */
    public FloatParamComposableLambda(
            float dividerLength,
            float spaceSize,
            int changedFlags,
            int defaultsFlags,
            int kind) {
        this.kind = kind;
        this.dividerLength = dividerLength;
        this.spaceSize = spaceSize;
        this.changedFlags = changedFlags;
        this.defaultsFlags = defaultsFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                final Composer composer = (Composer) composerArg;
                // For example, a stored mask of 8 becomes 8 | 1 = 9 before updateChangedFlags.
                final int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                DojoComponents.InsetDivider(
                        dividerLength,
                        spaceSize,
                        composer,
                        changed,
                        defaultsFlags);
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer = (Composer) composerArg;
                final int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                DojoComponents.Spacer(
                        dividerLength,
                        spaceSize,
                        composer,
                        changed,
                        defaultsFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
