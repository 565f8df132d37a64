/*
 * Wraps an upstream Flow so that each value reaches the downstream collector through a
 * JalsaRenEntityCollector holding the repository.
 */
package uk.co.lorrolio.telriro.tapdevices.impl.data;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Each collect wraps the downstream collector in a new JalsaRenEntityCollector, so separate
 * collections share no collector state.
 */
public final class JalsaRenStatusFlow implements Flow {
    public final JalsaRenRepoImpl repository;
    public final Flow upstream;

    public JalsaRenStatusFlow(Flow upstream, JalsaRenRepoImpl repository) {
        this.upstream = upstream;
        this.repository = repository;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object objCollect = this.upstream.collect(new JalsaRenEntityCollector(collector, this.repository), continuation);
        // The suspension marker is returned unchanged so the calling coroutine suspends along with
        // the upstream. A finished collection returns Unit whatever the upstream returned.
        return objCollect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objCollect : Unit.INSTANCE;
    }
}
