package uk.co.lorrolio.telriro.locations.selection;

import functions.NoArgAction;
import functions.OneArgAction;

import app.location.LocationItemEntity;

import kotlin.Unit;

/**
 * Binds one item to a one-argument callback so it fits where a no-argument action is expected.
 * Every call forwards the same item.
 */
public final class SelectItemAction implements NoArgAction {
    public final OneArgAction onItemSelected;
    public final LocationItemEntity item;

    public SelectItemAction(OneArgAction oneArgAction, LocationItemEntity locationItemEntity) {
        this.onItemSelected = oneArgAction;
        this.item = locationItemEntity;
    }

    @Override
    public final Object invoke() {
        this.onItemSelected.invoke(this.item);
        return Unit.INSTANCE;
    }
}
