/*
 * Wraps a source Flow so that each collection routes its values through a MappingCollector built
 * from the downstream collector and the mapper.
 */
package uk.co.lorrolio.telriro.transferreference.impl.list.data;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappingFlow implements Flow {
    public final Flow source;
    public final TransferReferenceListCollectorFactory mapper;

    public MappingFlow(Flow source, TransferReferenceListCollectorFactory mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        MappingCollector mappingCollector = new MappingCollector(collector, mapper);
        Object result = source.collect(mappingCollector, continuation);
        // If the source suspended, the suspension marker is returned so the coroutine resumes
        // later; otherwise collection has finished and Unit is returned.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
