/*
 * Replays BulletPointItem for caseIndex 0 and InfoSection for any other value, both with the
 * captured spacing and InfoBulletPoint.
 */
package com.ui.dojo.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class StyledComponentLambda implements Function2 {
    public final int caseIndex;
    public final int changedFlags;
    public final float spacing;
    public final InfoBulletPoint state;

    public StyledComponentLambda(float spacing, InfoBulletPoint state, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.spacing = spacing;
        this.state = state;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object object, Object p1) {
        int caseIndex = this.caseIndex;
        // The Composer cast and the unboxing of p1 happen once before the switch, so both branches
        // share them. The value of p1 is dropped.
        final Composer $composer = (Composer) object;
        ((Number) p1).intValue();
        switch (caseIndex) {
            case 0:
                // The forced bit is OR-ed into changedFlags inline before updateChangedFlags,
                // giving the same mask for either callee.
                DojoComponents.BulletPointItem(this.spacing, this.state, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                DojoComponents.InfoSection(this.spacing, this.state, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
