/*
 * Exposes a MutableStateFlow as a plain Flow whose values pass through
 * SpecialNonBlankFilterCollector before they reach the downstream collector.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PaymentsListFlowAdapter implements Flow {
    public final MutableStateFlow source;

    public PaymentsListFlowAdapter(MutableStateFlow source) {
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object obj = this.source.collect(new SpecialNonBlankFilterCollector(collector), continuation);
        // Returns COROUTINE_SUSPENDED when collecting the source suspends; any other result is
        // turned into Unit.
        return obj == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? obj : Unit.INSTANCE;
    }
}
