/*
 * Wraps an upstream Flow so that each value reaches the downstream collector through a
 * JalsaRenSearchCollector, which is built from that collector, the repository and the stored
 * index.
 */
package uk.co.lorrolio.telriro.tapdevices.impl.data;

import app.constants.ConstantsHolder;
import app.jalsaren.JalsaRenSearchEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Like the status flow, but each new JalsaRenSearchCollector also receives the index fixed at
 * construction.
 */
public final class JalsaRenIndexedFlow implements Flow<ConstantsHolder<JalsaRenSearchEntity>> {
    public final JalsaRenSearchRepoImpl repository;
    public final Flow upstream;
    public final int index;

    public JalsaRenIndexedFlow(Flow upstream, JalsaRenSearchRepoImpl repository, int index) {
        this.upstream = upstream;
        this.repository = repository;
        this.index = index;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // A new wrapper is created per collect call, so two concurrent collections never share a
        // collector instance.
        Object objCollect = this.upstream.collect(new JalsaRenSearchCollector(collector, this.repository, this.index), continuation);
        // If the upstream suspends, the COROUTINE_SUSPENDED marker is passed back so the caller's
        // coroutine suspends too. Any other upstream result is replaced by Unit.
        return objCollect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objCollect : Unit.INSTANCE;
    }
}
