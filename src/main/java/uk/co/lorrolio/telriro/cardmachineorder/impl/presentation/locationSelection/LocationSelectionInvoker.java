/*
 * Zero-argument callback that binds one LocationItemEntity to a one-argument handler, so invoking
 * it passes that location to onSelect.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.locationSelection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.location.LocationItemEntity;

import kotlin.Unit;

public final class LocationSelectionInvoker implements Function0 {

    public final LocationItemEntity location;

    public final Function1 onSelect;

    public LocationSelectionInvoker(Function1 onSelect, LocationItemEntity location) {
        this.onSelect = onSelect;
        this.location = location;
    }

    @Override
    public final Object invoke() {
        // Whatever onSelect returns is discarded, and Unit is returned every time.
        onSelect.invoke(location);
        return Unit.INSTANCE;
    }
}
