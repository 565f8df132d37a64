/*
 * Captures every argument of one ModalSheet call so that Compose can re-run that exact call with a
 * new Composer. The constructor stores the values unchanged. invoke casts its first argument to
 * Composer, rebuilds the change masks and passes everything back to DojoComponents.ModalSheet in
 * the same order, then returns Unit. No field is written after construction, so each re-run sees
 * the same inputs.
 */
package com.ui.dojo.components;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class CardComponentLambda implements Function2 {
    public final long borderColor;
    public final SheetState colors;
    public final float elevation;
    public final androidx.compose.ui.graphics.Shape shape;
    public final int changedFlags;
    public final int defaultFlags;
    /**
     * Stored as a ComposableLambdaImpl but passed in ModalSheet's Function3 slot. The cast runs on
     * each invoke, so a value that is not a Function3 fails there and not in the constructor.
     */
    public final androidx.compose.runtime.internal.ComposableLambdaImpl interactionSource;
    public final int defaultFlagsSecondary;
    public final Function0 onClick;
    public final boolean enabled;
    public final Function2 content;
    public final androidx.compose.ui.Modifier modifier;
    public final long containerColor;
    public final long contentColor;

    public CardComponentLambda(Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, SheetState colors, androidx.compose.ui.graphics.Shape shape, long containerColor, long contentColor, float elevation, long borderColor, Function2 content, androidx.compose.runtime.internal.ComposableLambdaImpl interactionSource, int changedFlags, int defaultFlags, int defaultFlagsSecondary) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.borderColor = borderColor;
        this.content = content;
        this.interactionSource = interactionSource;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.defaultFlagsSecondary = defaultFlagsSecondary;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // p0 must be a Composer and p1 a Number. The Number's value is read and then dropped, so
        // the masks sent on always come from the captured fields.
        final Composer $composer = (Composer) p0;
        // OR-ing 1 sets bit 0, which Compose reads as a forced call, on changedFlags only.
        // defaultFlags goes through updateChangedFlags without that bit, and defaultFlagsSecondary
        // is passed exactly as stored.
        int $force = changedFlags | 1;
        ((Number) p1).intValue();
        DojoComponents.ModalSheet(onClick, modifier, enabled, colors, shape, containerColor, contentColor, elevation, borderColor, content, (kotlin.jvm.functions.Function3) interactionSource, $composer, RecomposeScopeImplKt.updateChangedFlags($force), RecomposeScopeImplKt.updateChangedFlags(defaultFlags), defaultFlagsSecondary);
        return Unit.INSTANCE;
    }
}
