/*
 * Flow that, on collect, runs the source flow through one of three collectors picked by variant,
 * each given the downstream collector and the repository as mapper. Variant 0 uses the cardholder
 * details collector, 1 the location collector, and any other value the transaction details
 * collector.
 */
package uk.co.lorrolio.telriro.transactions.impl.data.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TransactionsFlowTransform implements Flow {
    // Selects which collector wraps the source flow
    public final int variant;
    public final TransactionDetailsRepoImpl mapper;
    public final Flow source;

    public TransactionsFlowTransform(Flow flow, TransactionDetailsRepoImpl transactionDetailsRepoImpl, int i) {
        this.variant = i;
        this.source = flow;
        this.mapper = transactionDetailsRepoImpl;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.variant) {
            case 0:
                Object objCollect = this.source.collect(new CardholderDetailsCollector(flowCollector, this.mapper), continuation);
                // Passes the suspension marker through when the source suspends; otherwise
                // collection finished and Unit is returned.
                return objCollect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objCollect : Unit.INSTANCE;
            case 1:
                Object objCollect2 = this.source.collect(new LocationEntityCollector(flowCollector, this.mapper), continuation);
                return objCollect2 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objCollect2 : Unit.INSTANCE;
            // Every variant other than 0 and 1 lands here, for example 2 or -1.
            default:
                Object objCollect3 = this.source.collect(new TransactionDetailsEntityCollector(flowCollector, this.mapper), continuation);
                return objCollect3 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objCollect3 : Unit.INSTANCE;
        }
    }
}
