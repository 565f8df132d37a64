package com.ui.dojo.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import functions.NoArgAction;
import functions.TwoArgAction;

import kotlin.Unit;

/**
 * Holds all nineteen values passed to ListItem so the same call can be repeated unchanged.
 */
public final class LargeComponentLambda implements TwoArgAction {
    public final long titleColor;
    public final int changedFlagsSecondary;
    public final int changedFlagsBase;
    public final long labelColor;
    public final String label;
    public final String title;
    public final String subtitle;
    public final long subtitleColor;
    public final TwoArgAction startContent;
    public final NoArgAction onLongClick;
    public final NoArgAction onDismiss;
    public final int changedFlags;
    public final androidx.compose.ui.q_2 modifier;
    public final TwoArgAction footerContent;
    public final NoArgAction onClick;
    public final TwoArgAction endContent;
    public final TwoArgAction headerContent;

    public final int defaultFlags;
    public final int defaultFlagsBase;

    public LargeComponentLambda(androidx.compose.ui.q_2 modifier, String title, long titleColor, String subtitle, long subtitleColor, String label, long labelColor, TwoArgAction startContent, TwoArgAction endContent, TwoArgAction headerContent, TwoArgAction footerContent, NoArgAction onClick, NoArgAction onLongClick, NoArgAction onDismiss, int changedFlags, int changedFlagsSecondary, int changedFlagsBase, int defaultFlags, int defaultFlagsBase) {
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

    /**
     * Only changedFlagsBase gets the force bit. changedFlags and changedFlagsSecondary are passed
     * unchanged ahead of the composer. defaultFlags goes through updateChangedFlags without the
     * force bit, and defaultFlagsBase is passed last as captured. Reordering any of these shifts
     * ListItem's flag arguments.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        final Composer $composer = (Composer) p0;
        int $force = changedFlagsBase | 1;
        ((Number) p1).intValue();
        UiComponents.ListItem(modifier, title, titleColor, subtitle, subtitleColor, label, labelColor, startContent, endContent, headerContent, footerContent, onClick, onLongClick, onDismiss, changedFlags, changedFlagsSecondary, $composer, RecomposeScopeImplKt.updateChangedFlags($force), RecomposeScopeImplKt.updateChangedFlags(defaultFlags), defaultFlagsBase);
        return Unit.INSTANCE;
    }
}
