/*
 * Defers a call to OtpValidateScreen with a view model, a CommonBase and a transaction callback
 * until Compose invokes it with a Composer. Both variant branches make the same call with the same
 * arguments, so variant does not change the outcome.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.otp;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import uk.co.lorrolio.telriro.core.common.CommonBase;

import kotlin.jvm.functions.Function1;

public final class OtpContentComposable implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final OtpValidateViewModel state;
    public final CommonBase actions;
    public final Function1 onTransaction;
    /**
     * changed keeps the value given at construction. Each invoke ORs 1 into a local copy, so
     * repeated invokes pass the same value.
     */
    public final int changed;

    public OtpContentComposable(OtpValidateViewModel state, CommonBase actions, Function1 onTransaction, int changed, int variant) {
        this.variant = variant;
        this.state = state;
        this.actions = actions;
        this.onTransaction = onTransaction;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (variant) {
            case 0:
                // Bit 0 is set before c_2.X: a stored 4 is passed as 5, and a stored 5 stays 5.
                // The trailing 0 is the same in both branches.
                int updatedChanged = androidx.compose.runtime.c_2.X(this.changed | 1);
                OtpValidateScreenKt.OtpValidateScreen(this.state, this.actions, this.onTransaction, composer, updatedChanged, 0);
                return Unit.INSTANCE;
            default:
                int updatedChanged2 = androidx.compose.runtime.c_2.X(this.changed | 1);
                CommonBase actions2 = this.actions;
                Function1 onTransaction2 = this.onTransaction;
                OtpValidateScreenKt.OtpValidateScreen(this.state, actions2, onTransaction2, composer, updatedChanged2, 0);
                return Unit.INSTANCE;
        }
    }
}
