/*
 * Binds one location item to a one-argument callback so it can be passed where a no-argument
 * action is expected; invoke calls onItemSelected with item and returns Unit, dropping the
 * callback's own result.
 */
package uk.co.lorrolio.telriro.locations.selection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.location.LocationItemEntity;

import kotlin.Unit;

public final class SelectItemAction implements Function0 {
    public final Function1 onItemSelected;
    public final LocationItemEntity item;

    public SelectItemAction(Function1 oneArgAction, LocationItemEntity locationItemEntity) {
        this.onItemSelected = oneArgAction;
        this.item = locationItemEntity;
    }

    @Override
    public final Object invoke() {
        this.onItemSelected.invoke(this.item);
        return Unit.INSTANCE;
    }
}
