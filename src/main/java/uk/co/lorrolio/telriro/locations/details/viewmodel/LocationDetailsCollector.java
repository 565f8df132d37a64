/*
 * Flow collector whose switchId decides how each emitted value is handled. Case 0 folds a
 * ConstantsHolder result, sending the success side through DispatchingLambda and failures to
 * onLocationPriveDexFailed. Any other id treats the value as a String and requests locations for
 * it. emit returns Unit without suspending.
 */
package uk.co.lorrolio.telriro.locations.details.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import app.constants.ConstantsHolder;

import uk.co.lorrolio.telriro.cardmachineshared.data.repository.DispatchingLambda;
import uk.co.lorrolio.telriro.coreentity.extensions.DojoResultExtensionsKt;

public final class LocationDetailsCollector implements FlowCollector {
    public final int switchId;
    public final LocationDetailsViewModel viewModel;

    public LocationDetailsCollector(LocationDetailsViewModel viewModel, int switchId) {
        this.switchId = switchId;
        this.viewModel = viewModel;
    }

    /** The card machine results of getLocations (case 0). */
    public LocationDetailsCollector(LocationDetailsViewModel viewModel) {
        this(viewModel, 0);
    }

    @Override
    public final Object emit(Object p1, Continuation p2) {
        switch (switchId) {
            case 0:
                DojoResultExtensionsKt.fold((ConstantsHolder) p1, new DispatchingLambda(viewModel, 22), error -> { viewModel.onLocationPriveDexFailed(error); return Unit.INSTANCE; });
                return Unit.INSTANCE;
            default:
                // A value that is not a String throws ClassCastException here.
                viewModel.getLocations((String) p1);
                return Unit.INSTANCE;
        }
    }
}
