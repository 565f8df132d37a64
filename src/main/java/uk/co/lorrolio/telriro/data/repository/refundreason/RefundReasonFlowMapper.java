/*
 * Flow wrapper that collects the source flow through a RefundReasonCollector, which wraps the
 * downstream collector together with the repository.
 */
package uk.co.lorrolio.telriro.data.repository.refundreason;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** Flow that collects the source through a RefundReasonCollector bound to the repository. */
public final class RefundReasonFlowMapper implements Flow {
    public final Flow source;
    public final RefundReasonRepoImpl repository;

    public RefundReasonFlowMapper(Flow source, RefundReasonRepoImpl repository) {
        this.source = source;
        this.repository = repository;
    }

    @Override
    public Object collect(FlowCollector $this$collect, Continuation $completion) {
        // A new collector is built on every collect call, so each downstream collector gets its
        // own wrapper.
        RefundReasonCollector it = new RefundReasonCollector($this$collect, repository);
        Object collect = source.collect(it, $completion);
        // If the source suspended, the COROUTINE_SUSPENDED marker is passed back so the caller
        // suspends too; otherwise collection has finished and Unit is returned.
        return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
    }
}
