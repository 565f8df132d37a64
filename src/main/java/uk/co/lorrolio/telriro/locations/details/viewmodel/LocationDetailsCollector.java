package uk.co.lorrolio.telriro.locations.details.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import kotlinx.coroutines.flow.l_2;

import result.DataResult;

import uk.co.lorrolio.telriro.cardmachineshared.data.repository.DispatchingLambda;
import uk.co.lorrolio.telriro.coreentity.extensions.ResultExtensionsKt;

/**
 * One collector serves two flows. Case 0 takes DataResult values; any other switchId treats each
 * value as a String and reloads locations with it.
 */
public final class LocationDetailsCollector implements l_2 {
    public final int switchId;
    public final LocationDetailsViewModel viewModel;

    public LocationDetailsCollector(LocationDetailsViewModel viewModel, int switchId) {
        this.switchId = switchId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object p1, Continuation p2) {
        switch (switchId) {
            case 0:
                // Each result is passed to fold with the dispatching lambda and the getLocations
                // handler as its two branches.
                ResultExtensionsKt.fold((DataResult) p1, new DispatchingLambda(viewModel, 22), new LocationDetailsViewModel$getLocations$1$1$2(viewModel));
                return Unit.INSTANCE;
            default:
                // A non-String value throws ClassCastException here, while null passes the cast
                // and reaches getLocations.
                viewModel.getLocations((String) p1);
                return Unit.INSTANCE;
        }
    }
}
