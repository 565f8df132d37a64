/*
 * Captures one ListItem call, with its texts, colours, four content slots and three callbacks, so
 * it can be replayed with a new Composer. invoke passes the stored values back in constructor
 * order and returns Unit. Nothing is changed after construction.
 */
package com.ui.dojo.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class LargeComponentLambda implements Function2 {
    public final long titleColor;
    public final int changedFlagsSecondary;
    /**
     * The mask that gets the forced bit. invoke ORs it with 1, so a stored 4 becomes 5, and passes
     * it through updateChangedFlags as the first mask after the Composer.
     */
    public final int changedFlagsBase;
    public final long labelColor;
    public final String label;
    public final String title;
    public final String subtitle;
    public final long subtitleColor;
    public final Function2 startContent;
    public final Function0 onLongClick;
    public final Function0 onDismiss;
    /**
     * changedFlags and changedFlagsSecondary go to ListItem as plain int arguments ahead of the
     * Composer, with no bit set and no updateChangedFlags step.
     */
    public final int changedFlags;
    public final androidx.compose.ui.Modifier modifier;
    public final Function2 footerContent;
    public final Function0 onClick;
    public final Function2 endContent;
    public final Function2 headerContent;

    /**
     * Passed through updateChangedFlags without the forced bit, while defaultFlagsBase is passed
     * as stored, last in the call.
     */
    public final int defaultFlags;
    public final int defaultFlagsBase;

    public LargeComponentLambda(androidx.compose.ui.Modifier modifier, String title, long titleColor, String subtitle, long subtitleColor, String label, long labelColor, Function2 startContent, Function2 endContent, Function2 headerContent, Function2 footerContent, Function0 onClick, Function0 onLongClick, Function0 onDismiss, int changedFlags, int changedFlagsSecondary, int changedFlagsBase, int defaultFlags, int defaultFlagsBase) {
        this.modifier = modifier;
        this.title = title;
        this.titleColor = titleColor;
        this.subtitle = subtitle;
        this.subtitleColor = subtitleColor;
        this.label = label;
        this.labelColor = labelColor;
        this.startContent = startContent;
        this.endContent = endContent;
        this.headerContent = headerContent;
        this.footerContent = footerContent;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
        this.changedFlagsSecondary = changedFlagsSecondary;
        this.changedFlagsBase = changedFlagsBase;
        this.defaultFlags = defaultFlags;
        this.defaultFlagsBase = defaultFlagsBase;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        final Composer $composer = (Composer) p0;
        // p1 is unboxed and dropped, so a caller-supplied mask never replaces the stored ones.
        int $force = changedFlagsBase | 1;
        ((Number) p1).intValue();
        DojoComponents.ListItem(modifier, title, titleColor, subtitle, subtitleColor, label, labelColor, startContent, endContent, headerContent, footerContent, onClick, onLongClick, onDismiss, changedFlags, changedFlagsSecondary, $composer, RecomposeScopeImplKt.updateChangedFlags($force), RecomposeScopeImplKt.updateChangedFlags(defaultFlags), defaultFlagsBase);
        return Unit.INSTANCE;
    }
}
