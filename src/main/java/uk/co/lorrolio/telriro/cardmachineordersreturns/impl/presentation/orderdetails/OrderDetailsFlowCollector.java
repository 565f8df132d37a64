/*
 * Feeds emitted results into the order detail view model. Each emitted value is cast to
 * ConstantsHolder and folded with two handlers bound to the same view model, one for each outcome
 * of fold. emit then returns Unit without suspending.
 */
package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.orderdetails;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import app.constants.ConstantsHolder;

import uk.co.lorrolio.telriro.coreentity.extensions.ResultExtensionsKt;

public final class OrderDetailsFlowCollector implements FlowCollector {

    public final DorvoNexOrderDetailViewModel viewModel;

    public OrderDetailsFlowCollector(DorvoNexOrderDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        DorvoNexOrderDetailViewModel viewModel = this.viewModel;
        // A value of any other type throws ClassCastException here and ends the collection.
        ResultExtensionsKt.fold((ConstantsHolder) obj, new DorvoNexOrderDetailFragmentViewModel$1$1$1(viewModel), new DorvoNexOrderDetailFragmentViewModel$1$1$2(viewModel));
        return Unit.INSTANCE;
    }
}
