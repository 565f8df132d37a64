/*
 * Compose lambda taking a Composer and an Integer that renders PaymentDevicesScreen with the
 * captured view model and callbacks, forwarding the captured change flags.
 */
package uk.co.lorrolio.telriro.tools.impl.presentation.paymentDevices;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import uk.co.lorrolio.telriro.core.common.CommonBase;

public final class PaymentDevicesContentLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int $changed;
    public final CommonBase $callbacks;
    // Selects the lambda body this instance runs
    public final int variant;
    public final PaymentDevicesViewModel $uiState;

    public PaymentDevicesContentLambda(PaymentDevicesViewModel paymentDevicesViewModel, CommonBase commonBase, int i, int i2) {
        this.variant = i2;
        this.$uiState = paymentDevicesViewModel;
        this.$callbacks = commonBase;
        this.$changed = i;
    }

    @Override // W6.p_2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Both branches do the same thing, so variant has no effect on output.
        switch (this.variant) {
            case 0:
                // Bit 1 is ORed into the captured flags before c_2.X processes them for the screen
                // call.
                int iUpdateChangedFlags = androidx.compose.runtime.c_2.X(this.$changed | 1);
                PaymentDevicesScreenKt.PaymentDevicesScreen(this.$uiState, this.$callbacks, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            default:
                int iUpdateChangedFlags2 = androidx.compose.runtime.c_2.X(this.$changed | 1);
                PaymentDevicesScreenKt.PaymentDevicesScreen(this.$uiState, this.$callbacks, composer, iUpdateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
