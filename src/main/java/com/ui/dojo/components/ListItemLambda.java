/*
 * Captures one StyledTitle call, with its three texts and colours, three content slots and two
 * callbacks, and replays it with the Composer passed to invoke. Fields are set once in the
 * constructor and handed back in the same order.
 */
package com.ui.dojo.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ListItemLambda implements Function2 {
    public final long textColor;
    public final long subtextColor;
    public final long captionColor;
    public final androidx.compose.ui.Modifier modifier;
    public final Function0 onLongClick;
    public final Function2 trailingContent;
    public final String text;
    public final Function2 leadingContent;
    public final Function0 onClick;
    public final Function2 supportingContent;
    /**
     * The forced mask: invoke ORs it with 1 before updateChangedFlags, so a stored 6 becomes 7.
     */
    public final int changedFlagsBase;
    public final String subtext;
    public final String caption;
    /**
     * changedFlags and defaultFlags are plain int arguments to StyledTitle, placed just before the
     * Composer and passed unchanged.
     */
    public final int changedFlags;
    public final int defaultFlags;
    /**
     * changedFlagsSecondary goes through updateChangedFlags without the forced bit.
     * defaultFlagsSecondary is passed last, exactly as stored.
     */
    public final int changedFlagsSecondary;
    public final int defaultFlagsSecondary;

    public ListItemLambda(androidx.compose.ui.Modifier modifier, String text, Function0 onClick, long textColor, String subtext, long subtextColor, String caption, long captionColor, Function2 leadingContent, Function2 supportingContent, Function2 trailingContent, Function0 onLongClick, int changedFlags, int defaultFlags, int changedFlagsBase, int changedFlagsSecondary, int defaultFlagsSecondary) {
        this.modifier = modifier;
        this.text = text;
        this.onClick = onClick;
        this.textColor = textColor;
        this.subtext = subtext;
        this.subtextColor = subtextColor;
        this.caption = caption;
        this.captionColor = captionColor;
        this.leadingContent = leadingContent;
        this.supportingContent = supportingContent;
        this.trailingContent = trailingContent;
        this.onLongClick = onLongClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.changedFlagsBase = changedFlagsBase;
        this.changedFlagsSecondary = changedFlagsSecondary;
        this.defaultFlagsSecondary = defaultFlagsSecondary;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        final Composer $composer = (Composer) p0;
        // p1 is read as a Number and dropped, so only the captured masks reach StyledTitle.
        int $force = changedFlagsBase | 1;
        ((Number) p1).intValue();
        DojoComponents.StyledTitle(modifier, text, onClick, textColor, subtext, subtextColor, caption, captionColor, leadingContent, supportingContent, trailingContent, onLongClick, changedFlags, defaultFlags, $composer, RecomposeScopeImplKt.updateChangedFlags($force), RecomposeScopeImplKt.updateChangedFlags(changedFlagsSecondary), defaultFlagsSecondary);
        return Unit.INSTANCE;
    }
}
