/*
 * Collector bound to a PaymentsListViewModel. Variant 0 tracks a product-selection event for each
 * true value. Any other variant ignores the value and runs handleAppConfig.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist;

import app.analytics.events.SelectPaymentProductEvent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowCollector;

public final class PaymentsListFlowCollector implements FlowCollector {
    // Selects which of the merged lambda bodies emit runs
    public final int variant;
    public final PaymentsListViewModel viewModel;

    public PaymentsListFlowCollector(PaymentsListViewModel paymentsListViewModel, int i) {
        this.variant = i;
        this.viewModel = paymentsListViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.variant;
        PaymentsListViewModel paymentsListViewModel = this.viewModel;
        switch (i) {
            case 0:
                // A false value is ignored, and a non-Boolean value throws ClassCastException.
                if (((Boolean) obj).booleanValue()) {
                    paymentsListViewModel.tracker.track(SelectPaymentProductEvent.INSTANCE);
                }
                return Unit.INSTANCE;
            default:
                // A suspension from handleAppConfig is passed up as COROUTINE_SUSPENDED. Any other
                // result is reported as Unit, so callers never see the value it returned.
                Object handleAppConfigResult = PaymentsListViewModel.handleAppConfig(paymentsListViewModel, continuation);
                return handleAppConfigResult == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? handleAppConfigResult : Unit.INSTANCE;
        }
    }
}
