/*
 * Composable lambda that forwards three captured flags to DojoComponents.CardButton, skipping when
 * the composer allows it.
 */
package com.ui.dojo.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class FlaggedContentLambda implements Function2 {
    public final boolean val$isLearnMoreDialogVisible;
    public final boolean val$requiresBackPress$inline;
    public final boolean val$showChevron;

    /**
     * Arguments are stored and later passed in the order they arrive: learn-more visibility,
     * chevron, back-press.
     */
    public FlaggedContentLambda(boolean z, boolean z2, boolean z3) {
        this.val$isLearnMoreDialogVisible = z;
        this.val$showChevron = z2;
        this.val$requiresBackPress$inline = z3;
    }

    @Override // functions.ComposeFunction2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skip recomposition when nothing changed and the composer can skip.
        if ((((Number) obj2).intValue() & 3) == 2) {
            androidx.compose.runtime.Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            }
        }
        // The changed argument is a constant 0 rather than a computed mask, unlike
        // TriStateContentLambda, which calls the same function with updateChangedFlags.
        DojoComponents.CardButton(this.val$isLearnMoreDialogVisible, this.val$showChevron, this.val$requiresBackPress$inline, composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
