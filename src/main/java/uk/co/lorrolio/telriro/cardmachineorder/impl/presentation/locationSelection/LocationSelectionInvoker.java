package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.locationSelection;

import functions.NoArgAction;
import functions.OneArgAction;

import app.location.LocationItemEntity;

import kotlin.Unit;

/**
 * Binds one location at construction, so a no-argument callback always selects that item.
 */
public final class LocationSelectionInvoker implements NoArgAction {

    public final LocationItemEntity location;

    public final OneArgAction onSelect;

    public LocationSelectionInvoker(OneArgAction onSelect, LocationItemEntity location) {
        this.onSelect = onSelect;
        this.location = location;
    }

    @Override
    public final Object invoke() {
        onSelect.invoke(location);
        // Returns Unit whatever onSelect returns.
        return Unit.INSTANCE;
    }
}
