/*
 * Restart lambda for a checkbox-style composable that holds the checked flag, change callback and
 * change flags needed to redraw it. Kind 0 redraws ConfirmationMessage from the direct-debit
 * screen. Any other kind redraws SecurityCheckbox from the spending KBA landing screen, so one
 * class serves two features.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.directdebit;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BooleanInputComposable implements Function2 {
    public final int $$changed;
    public final boolean $checked;
    public final Function1 $onCheckedChange;
    public final int kind;

    public BooleanInputComposable(boolean z, Function1 onCheckedChange, int i, int i2) {
        this.kind = i2;
        this.$checked = z;
        this.$onCheckedChange = onCheckedChange;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer from Compose is ignored. Each branch passes the captured checked value, not
        // a fresh one, and $$changed OR 1 run through updateChangedFlags.
        switch (i) {
            case 0:
                DirectDebitStepScreenKt.ConfirmationMessage(this.$checked, this.$onCheckedChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.kba.landing.KbaLandingComposablesKt.SecurityCheckbox(this.$checked, this.$onCheckedChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
