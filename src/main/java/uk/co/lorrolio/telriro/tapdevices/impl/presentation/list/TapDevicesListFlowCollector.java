package uk.co.lorrolio.telriro.tapdevices.impl.presentation.list;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import app.constants.ConstantsHolder;

import uk.co.lorrolio.telriro.coreentity.extensions.DojoResultExtensionsKt;

/**
 * Emitted values must be ConstantsHolder, or the cast throws. Each value is folded into one of two
 * view-model callbacks.
 */
public final class TapDevicesListFlowCollector implements FlowCollector {
    public final TapDevicesListViewModel viewModel;

    public TapDevicesListFlowCollector(TapDevicesListViewModel tapDevicesListViewModel) {
        this.viewModel = tapDevicesListViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        DojoResultExtensionsKt.fold(
                (ConstantsHolder) obj,
                new TapDevicesListViewModel$onResume$1$1$1(this.viewModel),
                new TapDevicesListViewModel$onResume$1$1$2(this.viewModel)
        );
        // Returns at once. Nothing is suspended while the callbacks run.
        return Unit.INSTANCE;
    }
}
