/*
 * Replays a Banner call with its captured text, modifier and two colours, using the Composer
 * handed to invoke.
 */
package com.ui.dojo.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Holds the exact arguments to Banner so the same call can be repeated later with the same
 * values.
 */
public final class ColoredTextLambda implements Function2 {
    public final long background;
    public final String text;
    public final long color;
    public final int changedFlags;
    public final androidx.compose.ui.Modifier modifier;

    public ColoredTextLambda(String text, androidx.compose.ui.Modifier modifier, long color, long background, int changedFlags) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.background = background;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        final Composer $composer = (Composer) p0;
        // OR-ing 1 sets the forced bit in the stored mask before updateChangedFlags adjusts it.
        // The int in p1 is unboxed and ignored, so a caller's mask never reaches Banner.
        int $force = changedFlags | 1;
        ((Number) p1).intValue();
        DojoComponents.Banner(this.text, this.modifier, this.color, this.background, $composer, RecomposeScopeImplKt.updateChangedFlags($force));
        return Unit.INSTANCE;
    }
}
