/*
 * Lambda that calls either DojoComponents.ActionButton (mode 0) or
 * ReplacementConfirmationScreenKt.ShowBackButton (any other mode) with one captured boolean, one
 * captured click action and a changed mask built from val$padding$inline.
 */
package com.ui.dojo.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.confirmation.ReplacementConfirmationScreenKt;

public final class ToggleContentLambda implements Function2 {
    public final int mode;
    public final boolean val$isCheckBox;
    public final Function0 val$onClick$inline;
    public final int val$padding$inline;

    public ToggleContentLambda(boolean z, Function0 noArgAction, int i, int i2) {
        this.mode = i2;
        this.val$isCheckBox = z;
        this.val$onClick$inline = noArgAction;
        this.val$padding$inline = i;
    }

    @Override // functions.ComposeFunction2
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Composer composer = (Composer) obj;
        // The second argument is cast to Integer before the switch, so a non-Integer value throws
        // in both modes; null then throws in either branch, through getClass or intValue.
        Integer num = (Integer) obj2;
        switch (mode) {
            case 0:
                num.getClass();
                // Example: val$padding$inline of 4 gives 4 | 1 = 5 before updateChangedFlags; both
                // branches compute it the same way.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.val$padding$inline | 1);
                DojoComponents.ActionButton(this.val$isCheckBox, this.val$onClick$inline, composer, changed);
                return kotlin.Unit.INSTANCE;
            default:
                num.intValue();
                int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.val$padding$inline | 1);
                ReplacementConfirmationScreenKt.ShowBackButton(this.val$isCheckBox, this.val$onClick$inline, composer, changed2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
