/*
 * Adapts RefundContent to a two-argument function so it can be invoked with a composer. Both
 * branches make the same call, so switchId does not change the result. The second argument must be
 * a Number, but its value is unused.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.refund;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RefundActionLambda implements Function2 {
    public final PaymentRefundViewModel actions;
    /**
     * Names as they stand: viewModel holds the PaymentRefundState and actions holds the
     * PaymentRefundViewModel.
     */
    public final PaymentRefundState viewModel;
    public final int changedFlags;
    public final int switchId;

    public RefundActionLambda(PaymentRefundState paymentRefundState, PaymentRefundViewModel paymentRefundViewModel, int changedFlags, int switchId) {
        this.switchId = switchId;
        this.viewModel = paymentRefundState;
        this.actions = paymentRefundViewModel;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Bit 1 is always ORed into the stored flags before c_2.X; for example, 4 becomes
                // 5 and 5 stays 5.
                int changed = androidx.compose.runtime.c_2.X(this.changedFlags | 1);
                PaymentRefundScreenKt.RefundContent(this.viewModel, this.actions, composer, changed);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed2 = androidx.compose.runtime.c_2.X(this.changedFlags | 1);
                PaymentRefundScreenKt.RefundContent(this.viewModel, this.actions, composer2, changed2);
                return Unit.INSTANCE;
        }
    }
}
