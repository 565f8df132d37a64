/*
 * A Flow wrapper that, when collected, feeds its upstream through a collector wrapping the
 * downstream one: DorvoNexEntityCollector for selector 0 and LocationPriveDexCollector for any
 * other value. The result follows the suspend convention: COROUTINE_SUSPENDED is returned as is,
 * and anything else becomes Unit.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import transform.FlowTransform;

public final class MappingFlow implements Flow {
    public final int triggersRecomposition;
    public final Flow upstream;
    public final FlowTransform transform;

    public MappingFlow(Flow flow, FlowTransform transform, int i) {
        triggersRecomposition = i;
        upstream = flow;
        this.transform = transform;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Negative selectors, like any other nonzero one, take the locations branch.
        switch (triggersRecomposition) {
            case 0: {
                DorvoNexEntityCollector entityCollector = new DorvoNexEntityCollector(collector);
                // Collection runs only when collect is called, and each call builds a fresh
                // wrapper around the given collector.
                Object outcome = upstream.collect(entityCollector, continuation);
                return outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome : Unit.INSTANCE;
            }
            default: {
                LocationPriveDexCollector locationsCollector = new LocationPriveDexCollector(collector);
                Object outcome = upstream.collect(locationsCollector, continuation);
                return outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome : Unit.INSTANCE;
            }
        }
    }
}
