/*
 * Supplies the view model's paymentsSource, read afresh on every invoke, so the next call sees the
 * field even if it has been reassigned.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist;

public final class PaymentsListStateLambda implements kotlin.jvm.functions.Function0 {
    public final PaymentsListViewModel viewModel;

    public PaymentsListStateLambda(PaymentsListViewModel paymentsListViewModel) {
        this.viewModel = paymentsListViewModel;
    }

    @Override
    public final Object invoke() {
        return this.viewModel.paymentsSource;
    }
}
