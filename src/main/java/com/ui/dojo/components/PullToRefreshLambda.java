/*
 * Restart lambda for two pull-to-refresh composables with the same parameters: refreshing, state,
 * modifier, container and content colors, and enabled. A kind of 0 calls
 * DojoComponents.PullToRefreshBox, and any other value calls
 * PullToRefreshComponents.PullToRefreshBoxContent. Both branches pass identical arguments, with
 * bit 0 of the stored changed mask set through updateChangedFlags. changedArg is not read.
 */
package com.ui.dojo.components;

import androidx.compose.runtime.Composer;

import com.ui.dojo.components.pulltorefresh.DojoPullRefreshState;
import com.ui.dojo.components.pulltorefresh.PullToRefreshComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PullToRefreshLambda implements Function2 {
    public final boolean enabled;
    public final boolean refreshing;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Colors are held as long values and passed straight through, with no conversion, to whichever
     * composable kind selects.
     */
    public final long containerColor;
    public final long contentColor;
    public final int changedFlags;
    public final DojoPullRefreshState state;
    // Selects the composable to restart: 0 for PullToRefreshBox, otherwise PullToRefreshBoxContent.
    public final int kind;

    /**
     * enabled comes after both colors here and in both calls, so the constructor order matches the
     * call order.
     */
    public PullToRefreshLambda(boolean refreshing, DojoPullRefreshState state, androidx.compose.ui.Modifier modifier, long containerColor, long contentColor, boolean enabled, int changedFlags, int kind) {
        this.kind = kind;
        this.refreshing = refreshing;
        this.state = state;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                long contentColor = this.contentColor;
                boolean enabled = this.enabled;
                DojoComponents.PullToRefreshBox(this.refreshing, this.state, this.modifier, this.containerColor, contentColor, enabled, composer, flags);
                return Unit.INSTANCE;
            // Reached for every kind other than 0, not only 1.
            default:
                Composer composer2 = (Composer) composerArg;
                int flags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                long contentColor2 = this.contentColor;
                boolean enabled2 = this.enabled;
                PullToRefreshComponents.PullToRefreshBoxContent(this.refreshing, this.state, this.modifier, this.containerColor, contentColor2, enabled2, composer2, flags2);
                return Unit.INSTANCE;
        }
    }
}
