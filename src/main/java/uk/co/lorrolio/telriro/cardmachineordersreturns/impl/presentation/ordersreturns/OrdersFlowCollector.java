/*
 * Receives each result emitted by an orders or returns fetch flow and passes it to fold. fold gets
 * a SearchResultHandler built with the same page number, plus a view-model handler for orders or
 * for returns, chosen by kind.
 */
package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.ordersreturns;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.constants.ConstantsHolder;
import uk.co.lorrolio.telriro.coreentity.extensions.DojoResultExtensionsKt;

public final class OrdersFlowCollector implements kotlinx.coroutines.flow.l_2 {
    public final int kind;
    public final int pageToFetch;
    public final DorvoNexOrdersReturnsViewModel viewModel;

    public OrdersFlowCollector(DorvoNexOrdersReturnsViewModel viewModel, int pageToFetch, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.pageToFetch = pageToFetch;
    }

    // Kind 0 handles fetched orders, any other kind fetched returns.
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // i and i2 are SearchResultHandler kinds. Collector kind 0 builds handler kind 0, and any
        // other kind builds handler kind 1, so a collector never mixes orders and returns
        // handlers.
        int i = 1;
        int i2 = 0;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                DojoResultExtensionsKt.fold((ConstantsHolder) obj, new SearchResultHandler(this.viewModel, this.pageToFetch, i2), new DorvoNexOrdersReturnsViewModel$fetchOrders$1$1$2(this.viewModel));
                break;
            default:
                DojoResultExtensionsKt.fold((ConstantsHolder) obj, new SearchResultHandler(this.viewModel, this.pageToFetch, i), new DorvoNexOrdersReturnsViewModel$fetchReturns$1$1$2(this.viewModel));
                break;
        }
        return unit;
    }
}
