/*
 * Restart lambda for four composables that take a modifier plus integer masks, chosen by kind.
 * Kind 0 calls Divider2, kind 1 calls DojoComponents.Divider, kind 2 calls
 * ResultComponentsKt.showLottieAnimation, and any other value calls X6_2.a. The three-argument
 * constructor is fixed to kind 2, and the four-argument one takes kind from the caller. changedArg
 * is not read in any branch.
 */
package com.ui.dojo.components;

import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.mlkit_vision_barcode.X6_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import uk.co.lorrolio.telriro.presentation.ResultComponentsKt;

public final class MultiActionComposableLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    /**
     * This is a changed mask for kinds 0, 1 and others outside 0 to 2. For kind 2 it is forwarded
     * as showLottieAnimation's plain second argument.
     */
    public final int changedFlags;
    public final int defaultsFlags;
    // Selects which composable is restarted with the stored arguments.
    public final int kind;

    /**
     * Used for showLottieAnimation. That branch builds its changed mask from defaultsFlags, so
     * callers must put the call's changed mask in defaultsFlags and the integer argument in
     * changedFlags.
     */
    public MultiActionComposableLambda(
            androidx.compose.ui.Modifier modifier,
            int changedFlags,
            int defaultsFlags) {
        this.kind = 2;
        this.changedFlags = changedFlags;
        this.modifier = modifier;
        this.defaultsFlags = defaultsFlags;
    }

    /**
     * Passing kind 2 here gives the same behaviour as the three-argument constructor, because both
     * fill the same fields.
     */
    public MultiActionComposableLambda(
            androidx.compose.ui.Modifier modifier,
            int changedFlags,
            int defaultsFlags,
            int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultsFlags = defaultsFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                final Composer composer = (Composer) composerArg;
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                Divider2Kt.Divider2(modifier, composer, changed, defaultsFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer composer = (Composer) composerArg;
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                DojoComponents.Divider(modifier, composer, changed, defaultsFlags);
                return Unit.INSTANCE;
            }
            // Unlike the other cases, this one sets bit 0 on defaultsFlags and passes the result
            // last. changedFlags (the animation resource) is passed unchanged second.
            case 2: {
                final Composer composer = (Composer) composerArg;
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(defaultsFlags | 1);
                ResultComponentsKt.showLottieAnimation(modifier, changedFlags, composer, changed);
                return Unit.INSTANCE;
            }
            // Reached for any kind outside 0 to 2, including negative values.
            default: {
                final Composer composer = (Composer) composerArg;
                final int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                X6_2.a(modifier, composer, changed, defaultsFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
