package com.ui.dojo.components;

public abstract class ContentComposableHolder {
    /**
     * Same pattern: AnimationSpecFactory.FADE_IN_OUT is wrapped once for all callers.
     */
    public static final androidx.compose.runtime.internal.a CONTENT =
            new androidx.compose.runtime.internal.a(-62385427, AnimationSpecFactory.FADE_IN_OUT, false);
}
