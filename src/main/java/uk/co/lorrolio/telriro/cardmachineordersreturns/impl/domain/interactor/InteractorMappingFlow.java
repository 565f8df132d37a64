/*
 * Wraps a source so that collecting it forwards values through a chosen collector. collect calls
 * the key's own collect with a new LocationFilterFlow when mode is 0, or with a KeyedFlowCollector
 * for any other mode. Each wrapper is built from the downstream collector and the upstream string.
 * All three fields are fixed at construction, so every collection makes the same wrapper choice.
 */
package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.interactor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.K_2;

import uk.co.lorrolio.telriro.payments.impl.domain.interactor.KeyedFlowCollector;

public final class InteractorMappingFlow implements Flow {

    public final int mode;
    public final K_2 key;
    public final String upstream;

    public InteractorMappingFlow(K_2 key, String upstream, int mode) {
        this.mode = mode;
        this.key = key;
        this.upstream = upstream;
    }

       @Override
        public Object collect(final FlowCollector collector, final Continuation continuation) {
            switch (this.mode) {
                case 0: {
                    K_2 flow = this.key;
                    String locationIds = this.upstream;
                    final Object c2 = flow.collect(new LocationFilterFlow(collector, locationIds), continuation);

                    // Returning the suspension marker unchanged lets the coroutine resume later;
                    // any finished result is reported as Unit, which is what Flow.collect returns
                    // on completion.
                    return c2 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? c2 : Unit.INSTANCE;
                }
                default: {
                    final Object c2 = this.key.collect(new KeyedFlowCollector(collector, this.upstream), continuation);

                    return c2 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? c2 : Unit.INSTANCE;
                }
            }
    }
}
