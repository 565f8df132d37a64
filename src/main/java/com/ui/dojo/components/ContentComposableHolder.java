package com.ui.dojo.components;

public abstract class ContentComposableHolder {
    /**
     * Same pattern: AnimationSpecFactory.FADE_IN_OUT is wrapped once for all callers.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl CONTENT =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(-62385427, false, AnimationSpecFactory.FADE_IN_OUT);
}
