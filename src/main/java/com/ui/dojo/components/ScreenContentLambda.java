/*
 * Lambda that calls one of two composables with the same seven-argument shape:
 * DojoComponents.ResourceIcon when mode is 0, OrderDetailsSectionsKt.StatusSteps for any other
 * mode. It never skips; both paths derive the changed mask from val$padding$inline and pass
 * val$iconTintColor$inline as the final argument.
 */
package com.ui.dojo.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import presentation.labels.UiOrderState;
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.orderdetails.OrderDetailsSectionsKt;

public final class ScreenContentLambda implements Function2 {
    public final int mode;
    /**
     * Held as Object so the same class serves both targets.
     */
    public final Object item;
    public final String val$iconResId;
    public final long val$iconTintColor;
    public final int val$iconTintColor$inline;
    public final int val$modifier;
    public final int val$padding$inline;

    /**
     * Mode is the last constructor argument; the first int becomes val$modifier and is passed as
     * the first, int-typed argument of both targets.
     */
    public ScreenContentLambda(int i, Object obj, String str, long j, int i2, int i3, int i4) {
        this.mode = i4;
        this.val$modifier = i;
        this.item = obj;
        this.val$iconResId = str;
        this.val$iconTintColor = j;
        this.val$padding$inline = i2;
        this.val$iconTintColor$inline = i3;
    }

    @Override // functions.ComposeFunction2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Example: val$padding$inline of 0 becomes 0 | 1 = 1 before updateChangedFlags, so
                // the lowest bit is always set.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.val$padding$inline | 1);
                int i = this.val$iconTintColor$inline;
                // In mode 0, item must cast to androidx.compose.ui.Modifier; otherwise it must cast to
                // UiOrderState. A mismatch throws ClassCastException.
                DojoComponents.ResourceIcon(this.val$modifier, (androidx.compose.ui.Modifier) this.item, this.val$iconResId, this.val$iconTintColor, composer, changed, i);
                return kotlin.Unit.INSTANCE;
            // Any mode other than 0, for example 1 or -2, lands here.
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.val$padding$inline | 1);
                int i2 = this.val$iconTintColor$inline;
                OrderDetailsSectionsKt.StatusSteps(this.val$modifier, (UiOrderState) this.item, this.val$iconResId, this.val$iconTintColor, composer2, changed2, i2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
