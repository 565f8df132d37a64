/*
 * Routes each flow result to the view model. DojoResultExtensionsKt.fold passes a success value,
 * cast to JalsaRenSearchEntity, to handleSuccess, and a Throwable to handleError.
 */
package uk.co.lorrolio.telriro.tapdevices.impl.presentation.list;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import app.constants.ConstantsHolder;
import app.jalsaren.JalsaRenSearchEntity;

import uk.co.lorrolio.telriro.coreentity.extensions.DojoResultExtensionsKt;

public final class TapDevicesListFlowCollector implements FlowCollector {
    public final TapDevicesListViewModel viewModel;

    public TapDevicesListFlowCollector(TapDevicesListViewModel tapDevicesListViewModel) {
        this.viewModel = tapDevicesListViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // Every emitted item must be a ConstantsHolder. Any other type throws ClassCastException
        // before either handler runs.
        DojoResultExtensionsKt.fold(
                (ConstantsHolder) obj,
                (kotlin.jvm.functions.Function1) value -> { HandleSuccessKt.handleSuccess(this.viewModel, (JalsaRenSearchEntity) value); return Unit.INSTANCE; },
                (kotlin.jvm.functions.Function1) error -> { HandleErrorKt.handleError(this.viewModel, (Throwable) error); return Unit.INSTANCE; }
        );
        // Returns Unit directly without suspending, so the continuation is never used.
        return Unit.INSTANCE;
    }
}
