/*
 * Lambda that calls DojoComponents.SwitchItem again with six captured values; it never skips and
 * uses the composer-supplied int only to cast it.
 */
package com.ui.dojo.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class FlagsContentLambda implements Function2 {
    public final boolean val$offState;
    public final boolean val$activeState;
    public final boolean val$enabled;
    public final Function1 val$onState;
    public final int val$padding$inline;
    public final int val$text$inline;

    public FlagsContentLambda(boolean z, boolean z2, boolean z3, Function1 oneArgAction, int i, int i2) {
        this.val$offState = z;
        this.val$activeState = z2;
        this.val$enabled = z3;
        this.val$onState = oneArgAction;
        this.val$padding$inline = i;
        this.val$text$inline = i2;
    }

    @Override // functions.ComposeFunction2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The cast just before throws if the second argument is not an Integer, and null throws
        // too. The captured val$padding$inline, with its lowest bit forced on, goes through
        // updateChangedFlags to become the changed mask; for example 6 becomes 6 | 1 = 7 before
        // the update.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.val$padding$inline | 1);
        Function1 oneArgAction = this.val$onState;
        int i = this.val$text$inline;
        // val$text$inline is passed untouched as the final argument, after the changed mask.
        DojoComponents.SwitchItem(this.val$offState, this.val$activeState, this.val$enabled, oneArgAction, composer, changed, i);
        return kotlin.Unit.INSTANCE;
    }
}
