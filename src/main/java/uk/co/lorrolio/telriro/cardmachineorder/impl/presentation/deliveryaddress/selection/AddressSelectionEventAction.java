/*
 * Binds a selection callback to one item, so that a click handler can run it with no arguments.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.deliveryaddress.selection;

import app.checkout.items.AddressItem;
import app.location.LocationItemEntity;

import kotlin.Unit;

public final class AddressSelectionEventAction
implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final Object item;

    public AddressSelectionEventAction(int kind, kotlin.jvm.functions.Function1 onSelect, Object item) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // Kind 0 casts the item to AddressItem, and any other kind casts it to LocationItemEntity.
        // An item of the other type throws ClassCastException only when invoked, not at
        // construction.
        switch (this.kind) {
            case 0: {
                this.onSelect.invoke((AddressItem)this.item);
                return Unit.INSTANCE;
            }
        }
        this.onSelect.invoke((LocationItemEntity)this.item);
        return Unit.INSTANCE;
    }
}
