/*
 * Restart lambda for PaymentLinkActionButtons. It holds the list state, a content lambda and the
 * caller's changed flags, and calls PaymentLinkActionButtons again with the composer it is given.
 * Both variants make the same call.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class PaymentsListScreenLambda implements Function2 {
    // Selects which of the merged lambda bodies invoke runs
    public final int variant;
    public final PaymentsListState state;
    public final Function2 content;
    public final int changed;

    public PaymentsListScreenLambda(PaymentsListState paymentsListState, Function2 composeFunction2, int i, int i3) {
        this.variant = i3;
        this.state = paymentsListState;
        this.content = composeFunction2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // updateChangedFlags receives changed with bit 0 set; for example, 0 becomes 1.
                // The Integer argument is unboxed and discarded, so a non-Integer throws
                // ClassCastException.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PaymentsListScreenKt.PaymentLinkActionButtons(this.state, this.content, composer, flags);
                return Unit.INSTANCE;
            default:
                int defaultFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PaymentsListScreenKt.PaymentLinkActionButtons(this.state, this.content, composer, defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
