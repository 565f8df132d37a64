/*
 * Restart lambda that re-invokes one of two direct-debit input composables with the FocusManager,
 * value callback and change flags it captured, so Compose can redraw that input on its own. The
 * kind picks the target: 0 redraws AccountNumberInput, and any other value redraws SortCodeInput.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.directdebit;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AccountInputComposable implements Function2 {
    public final int $$changed;
    public final androidx.compose.ui.focus.FocusManager $focusRequester;
    public final Function1 $onValueChange;
    public final int kind;

    /**
     * The argument order differs from the field order: i is the change flags and i2 is the kind.
     */
    public AccountInputComposable(androidx.compose.ui.focus.FocusManager focusRequester, Function1 onValueChange, int i, int i2) {
        this.kind = i2;
        this.$focusRequester = focusRequester;
        this.$onValueChange = onValueChange;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument from Compose is unboxed and dropped. The input receives the
        // captured $$changed with its lowest bit forced on, passed through updateChangedFlags.
        switch (i) {
            case 0:
                DirectDebitStepScreenKt.AccountNumberInput(this.$focusRequester, this.$onValueChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                DirectDebitStepScreenKt.SortCodeInput(this.$focusRequester, this.$onValueChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
