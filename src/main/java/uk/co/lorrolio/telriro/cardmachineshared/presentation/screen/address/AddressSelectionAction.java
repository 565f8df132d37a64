/*
 * Binds a one-argument address callback to a single AddressItem so it can be passed where a
 * no-argument action is expected; invoke hands the stored item to the callback.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.address;

import app.checkout.items.AddressItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class AddressSelectionAction implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final Function1 $onAddressSelected;
    public final AddressItem $contact;

    public AddressSelectionAction(Function1 oneArgAction, AddressItem addressItem, int variant) {
        this.variant = variant;
        this.$onAddressSelected = oneArgAction;
        this.$contact = addressItem;
    }

    @Override
    public final Object invoke() {
        // Both variants do the same thing, so the variant value does not change what invoke does.
        switch (this.variant) {
            case 0:
                {
                    this.$onAddressSelected.invoke(this.$contact);
                    return Unit.INSTANCE;
                }
            default:
                {
                    this.$onAddressSelected.invoke(this.$contact);
                    return Unit.INSTANCE;
                }
        }
    }
}
