/*
 * Holds the arguments of Components.LabeledCheckbox: modifier, checked state, RadioButtonPosition,
 * enabled, click handler, a boolean flag and a composable body, together with the changed and
 * defaults masks of the call it restarts. invoke sets bit 0 of the stored changed mask through
 * updateChangedFlags and passes the defaults mask unchanged. It reaches the method through
 * Components.INSTANCE, in the same parameter order the constructor uses.
 */
package com.ui.dojo.components;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that calls Components.LabeledCheckbox again with the captured arguments. The
 * changed argument given to invoke is ignored.
 */
public final class RadioButtonLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final boolean checked;
    public final RadioButtonPosition position;
    public final boolean enabled;
    public final boolean flag;
    /**
     * Kept as ComposableLambdaImpl and cast to Function2 when passed as LabeledCheckbox's body
     * argument.
     */
    public final androidx.compose.runtime.internal.ComposableLambdaImpl content;
    public final Function0 onClick;
    public final int changedFlags;
    public final int defaultsFlags;

    /**
     * onClick comes before flag, both here and in the LabeledCheckbox call, so positional order is
     * preserved.
     */
    public RadioButtonLambda(androidx.compose.ui.Modifier modifier, boolean checked, RadioButtonPosition position, boolean enabled, Function0 onClick, boolean flag, androidx.compose.runtime.internal.ComposableLambdaImpl content, int changedFlags, int defaultsFlags) {
        this.modifier = modifier;
        this.checked = checked;
        this.position = position;
        this.enabled = enabled;
        this.onClick = onClick;
        this.flag = flag;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultsFlags = defaultsFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // For example, a stored mask of 2 becomes 2 | 1 = 3 before updateChangedFlags.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        androidx.compose.runtime.internal.ComposableLambdaImpl content = this.content;
        int defaultsFlags = this.defaultsFlags;
        Components.INSTANCE.LabeledCheckbox(this.modifier, this.checked, this.position, this.enabled, this.onClick, this.flag, (Function2) content, composer, flags, defaultsFlags);
        return Unit.INSTANCE;
    }
}
