/*
 * Lambda that calls DojoComponents.CardButton with three captured booleans, never skipping.
 */
package com.ui.dojo.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class TriStateContentLambda implements Function2 {
    public final boolean val$hasIcon;
    public final boolean val$hasText;
    public final boolean val$enabled;
    public final int val$type$inline;

    /**
     * The int comes first here but is used only to build the changed mask, not passed as a
     * CardButton flag.
     */
    public TriStateContentLambda(int i, boolean z, boolean z2, boolean z3) {
        this.val$hasIcon = z;
        this.val$hasText = z2;
        this.val$enabled = z3;
        this.val$type$inline = i;
    }

    @Override // functions.ComposeFunction2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Unlike FlaggedContentLambda, which passes 0, this sets the lowest bit of val$type$inline
        // and passes it through updateChangedFlags.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.val$type$inline | 1);
        DojoComponents.CardButton(this.val$hasIcon, this.val$hasText, this.val$enabled, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
