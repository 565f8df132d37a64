/*
 * Function object that renders ReferScreen for a stored view model, taking a Composer and an
 * integer that it ignores, and returning Unit.
 */
package uk.co.lorrolio.telriro.referfriend.impl.presentation.refer;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ReferScreenLambda implements Function2<Object, Object, Object> {
    public final int switching_field;
    public final ReferViewModel viewModel;
    public final int changed;

    public ReferScreenLambda(ReferViewModel referViewModel, int i, int i2) {
        this.switching_field = i2;
        this.viewModel = referViewModel;
        this.changed = i;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.switching_field;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Both cases make the same call, so the value of switching_field does not change the
        // result.
        switch (i) {
            case 0:
                // The stored changed flags get their lowest bit set before being passed through
                // c_2.X to ReferScreen.
                int i2 = androidx.compose.runtime.c_2.X(this.changed | 1);
                ReferScreenKt.ReferScreen(this.viewModel, composer, i2);
                return Unit.INSTANCE;
            default:
                int i3 = androidx.compose.runtime.c_2.X(this.changed | 1);
                ReferScreenKt.ReferScreen(this.viewModel, composer, i3);
                return Unit.INSTANCE;
        }
    }
}
