/*
 * Collects flow results and folds each one into the view model, sending success to
 * JalsaRenSuccessHandler and errors to JalsaRenErrorHandler.
 */
package uk.co.lorrolio.telriro.tapdevices.impl.presentation.detail;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import app.constants.ConstantsHolder;

import uk.co.lorrolio.telriro.coreentity.extensions.DojoResultExtensionsKt;

public final class DetailStateCollector implements FlowCollector {

    public final TapDevicesDetailViewModel viewModel;

    public DetailStateCollector(TapDevicesDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Each value must be a ConstantsHolder or the cast throws; emit returns Unit directly
        // without suspending.
        DojoResultExtensionsKt.fold((ConstantsHolder) value, new JalsaRenSuccessHandler(viewModel), new JalsaRenErrorHandler(viewModel));
        return Unit.INSTANCE;
    }
}
