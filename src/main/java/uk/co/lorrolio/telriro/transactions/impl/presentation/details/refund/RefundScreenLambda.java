/*
 * Wraps PaymentRefundScreen as a two-argument function that can be invoked with a composer. It
 * carries the state LiveData, the CommonBase callbacks and the view model captured at
 * construction. Both switch branches make the same call, so any switchId gives the same result.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.refund;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import uk.co.lorrolio.telriro.core.common.CommonBase;

public final class RefundScreenLambda implements Function2 {
    public final CommonBase callbacks;
    public final PaymentRefundViewModel actions;
    public final LiveData state;
    /**
     * Flags are captured from the caller; invoke always ORs in 1 before passing them through
     * c_2.X, so 0 becomes 1 and 6 becomes 7.
     */
    public final int changedFlags;
    public final int switchId;

    public RefundScreenLambda(LiveData state, CommonBase commonBase, PaymentRefundViewModel paymentRefundViewModel, int changedFlags, int switchId) {
        this.switchId = switchId;
        this.state = state;
        this.callbacks = commonBase;
        this.actions = paymentRefundViewModel;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changed = androidx.compose.runtime.c_2.X(this.changedFlags | 1);
                CommonBase commonBase = this.callbacks;
                PaymentRefundViewModel paymentRefundViewModel = this.actions;
                LiveData state = this.state;
                // Every call reads the same three captured final objects, so a new
                // RefundScreenLambda is needed to show different state or callbacks.
                PaymentRefundScreenKt.PaymentRefundScreen(state, commonBase, paymentRefundViewModel, composer, changed);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int changed2 = androidx.compose.runtime.c_2.X(this.changedFlags | 1);
                CommonBase commonBase2 = this.callbacks;
                PaymentRefundViewModel paymentRefundViewModel2 = this.actions;
                LiveData state2 = this.state;
                PaymentRefundScreenKt.PaymentRefundScreen(state2, commonBase2, paymentRefundViewModel2, composer2, changed2);
                return Unit.INSTANCE;
        }
    }
}
