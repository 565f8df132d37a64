/*
 * Restart lambda for DojoComponents.InfoMessageCard. It stores the card's title, subtitle,
 * description, icon resource, modifier, click handler and both Compose masks. invoke replays them
 * in the card's parameter order with bit 0 of the changed mask set through updateChangedFlags, and
 * changedArg is not used.
 */
package com.ui.dojo.components;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabeledTextLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final String title;
    public final String subtitle;
    public final int iconRes;
    public final Function0 onClick;
    public final String description;
    public final int changedFlags;
    /**
     * Passed to InfoMessageCard unchanged, unlike changedFlags, which gets bit 0 set first.
     */
    public final int defaultsFlags;

    /**
     * The constructor order (title, subtitle, description, iconRes, modifier, onClick) is the same
     * as the call order in invoke.
     */
    public LabeledTextLambda(String title, String subtitle, String description, int iconRes, androidx.compose.ui.Modifier modifier, Function0 onClick, int changedFlags, int defaultsFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.iconRes = iconRes;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultsFlags = defaultsFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        String subtitle = this.subtitle;
        Function0 onClick = this.onClick;
        int defaultsFlags = this.defaultsFlags;
        DojoComponents.InfoMessageCard(this.title, subtitle, this.description, this.iconRes, this.modifier, onClick, composer, flags, defaultsFlags);
        return Unit.INSTANCE;
    }
}
