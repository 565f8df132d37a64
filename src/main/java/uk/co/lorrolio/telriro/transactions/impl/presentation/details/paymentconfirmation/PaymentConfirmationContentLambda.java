/*
 * Adapts PaymentConfirmationScreen to Kotlin's two-argument function shape. invoke takes a
 * Composer and an Integer, calls the screen with the stored LiveData, the CommonBase arguments,
 * the view model and flags derived from changedFlags, and returns Unit.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.paymentconfirmation;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LiveData;
import kotlin.Unit;

import uk.co.lorrolio.telriro.core.common.CommonBase;

public final class PaymentConfirmationContentLambda implements Function2 {
    // Selects which of the merged composable lambdas runs.
    public final int variant;
    public final LiveData lifecycleOwner;
    public final CommonBase paymentArgs;
    public final PaymentConfirmationViewModel viewModel;
    /**
     * This value is passed on only after bit 0 has been set, never unchanged.
     */
    public final int changedFlags;

    public PaymentConfirmationContentLambda(LiveData lifecycleOwner, CommonBase paymentArgs, PaymentConfirmationViewModel viewModel, int changedFlags, int variant) {
        this.variant = variant;
        this.lifecycleOwner = lifecycleOwner;
        this.paymentArgs = paymentArgs;
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        Unit unit = Unit.INSTANCE;
        ((Integer) obj2).getClass();
        // Both cases make the same call, so any variant value gives the same result.
        switch (i) {
            case 0:
                // OR with 1 sets bit 0 and keeps the rest. For example, changedFlags 4 gives 5
                // before c_2.X converts it.
                int i8 = this.changedFlags | 1;
                int changed = androidx.compose.runtime.c_2.X(i8);
                PaymentConfirmationScreenKt.PaymentConfirmationScreen(this.lifecycleOwner, this.paymentArgs, this.viewModel, composer, changed);
                return unit;
            default:
                int i9 = this.changedFlags | 1;
                int changed2 = androidx.compose.runtime.c_2.X(i9);
                PaymentConfirmationScreenKt.PaymentConfirmationScreen(this.lifecycleOwner, this.paymentArgs, this.viewModel, composer, changed2);
                return unit;
        }
    }
}
