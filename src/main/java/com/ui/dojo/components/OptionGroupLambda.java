/*
 * Restart lambda for DojoComponents.DojoScaffold. It captures the modifier, callback, snackbar
 * data, boolean flag, bottom button, action and a composable body. invoke replays them in the
 * scaffold's parameter order, with bit 0 of the changed mask set through updateChangedFlags and
 * the defaults mask passed unchanged. changedArg is not read.
 */
package com.ui.dojo.components;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OptionGroupLambda implements Function2 {

    public final androidx.compose.ui.Modifier modifier;
    public final ComponentCallback callback;
    public final SnackbarData snackbarData;
    public final boolean flag;
    public final BottomButton bottomButton;
    public final Function0 action;
    /**
     * Stored as ComposableLambdaImpl, then cast to Function2 in invoke to fill DojoScaffold's
     * content parameter.
     */
    public final androidx.compose.runtime.internal.ComposableLambdaImpl content;
    public final int changedFlags;
    /**
     * Forwarded as DojoScaffold's last argument without modification.
     */
    public final int defaultsFlags;

    public OptionGroupLambda(androidx.compose.ui.Modifier modifier, ComponentCallback callback, SnackbarData snackbarData, boolean flag, BottomButton bottomButton, Function0 action, androidx.compose.runtime.internal.ComposableLambdaImpl content, int changedFlags, int defaultsFlags) {
        this.modifier = modifier;
        this.callback = callback;
        this.snackbarData = snackbarData;
        this.flag = flag;
        this.bottomButton = bottomButton;
        this.action = action;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultsFlags = defaultsFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        androidx.compose.runtime.internal.ComposableLambdaImpl content = this.content;
        int defaultsFlags = this.defaultsFlags;
        DojoComponents.DojoScaffold(this.modifier, this.callback, this.snackbarData, this.flag, this.bottomButton, this.action, (kotlin.jvm.functions.Function2) content, composer, flags, defaultsFlags);
        return Unit.INSTANCE;
    }
}
