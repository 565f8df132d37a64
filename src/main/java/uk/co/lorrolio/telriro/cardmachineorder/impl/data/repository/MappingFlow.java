/*
 * Wraps each downstream collector in one of two collectors before collecting the source flow. A
 * variant of 0 selects DorvoNexProductsCollector, and every other value selects ContactsCollector;
 * both are given the mapper cast to ApolloRepoImpl. Each collect call builds a fresh wrapper.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.data.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappingFlow implements Flow {
    public final int variant;
    /**
     * Typed as Object, but every collect casts it to ApolloRepoImpl, so another type fails with
     * ClassCastException at collection rather than at construction.
     */
    public final Object mapper;
    public final Flow source;

    public MappingFlow(Flow flow, Object obj, int i) {
        this.variant = i;
        this.source = flow;
        this.mapper = obj;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        int i = this.variant;
        Flow flow = this.source;
        // The variant selects which collector wraps the downstream collector
        switch (i) {
            case 0:
                Object collect = flow.collect(new DorvoNexProductsCollector(flowCollector, (ApolloRepoImpl) this.mapper), continuation);
                // Returns the suspension marker as is so the caller suspends; any other result
                // becomes Unit.
                return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
            default:
                Object collect2 = flow.collect(new ContactsCollector(flowCollector, (ApolloRepoImpl) this.mapper), continuation);
                return collect2 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect2 : Unit.INSTANCE;
        }
    }
}
