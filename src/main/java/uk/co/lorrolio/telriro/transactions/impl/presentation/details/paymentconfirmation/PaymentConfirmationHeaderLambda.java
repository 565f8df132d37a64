/*
 * Adapts PaymentConfirmationContent to Kotlin's two-argument function shape. It passes the stored
 * state, the view model, the Composer argument and flags derived from changedFlags, then returns
 * Unit.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.paymentconfirmation;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class PaymentConfirmationHeaderLambda implements Function2 {
    // Selects which of the merged composable lambdas runs.
    public final int variant;
    public final int changedFlags;
    public final PaymentConfirmationState state;
    public final PaymentConfirmationViewModel viewModel;

    /**
     * The onAction argument is stored in the viewModel field and is passed to
     * PaymentConfirmationContent as the second argument.
     */
    public PaymentConfirmationHeaderLambda(PaymentConfirmationState state, PaymentConfirmationViewModel onAction, int changedFlags, int variant) {
        this.variant = variant;
        this.state = state;
        this.viewModel = onAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        Unit unit = Unit.INSTANCE;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // For example, changedFlags 2 becomes 3, while an odd value is unchanged; both
                // cases make this same call.
                int changed = androidx.compose.runtime.c_2.X(this.changedFlags | 1);
                PaymentConfirmationScreenKt.PaymentConfirmationContent(this.state, this.viewModel, composer, changed);
                return unit;
            default:
                int changed2 = androidx.compose.runtime.c_2.X(this.changedFlags | 1);
                PaymentConfirmationScreenKt.PaymentConfirmationContent(this.state, this.viewModel, composer, changed2);
                return unit;
        }
    }
}
