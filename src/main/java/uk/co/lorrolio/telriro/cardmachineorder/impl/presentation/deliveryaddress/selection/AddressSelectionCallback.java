package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.deliveryaddress.selection;

import app.analytics.events.DorvoNexOrderSearchedAddress;
import app.analytics.events.SelectDeliveryAddressScreen;

import kotlin.Unit;

import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel;

/**
 * The receiver must be an AddressSelectionFragment for kind 0 and a DorvoNexOrderViewModel for
 * any other kind, or the cast throws.
 */
public final class AddressSelectionCallback
implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object receiver;

    public AddressSelectionCallback(Object receiver, int kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    // Kind 0 builds the screen event for the fragment; any other kind tracks a searched address.
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                SelectDeliveryAddressScreen selectDeliveryAddressScreen = new SelectDeliveryAddressScreen(((AddressSelectionFragment)this.receiver).getViewModel().getTrackingCategory());
                return selectDeliveryAddressScreen;
            }
        }
        // This path tracks through the view model's own tracker and returns Unit. Kind 0 instead
        // returns the event without sending it.
        DorvoNexOrderViewModel viewModel = (DorvoNexOrderViewModel) this.receiver;
        DorvoNexOrderSearchedAddress dorvoNexOrderSearchedAddress = new DorvoNexOrderSearchedAddress(viewModel.getTrackingCategory());
        viewModel.tracker.track(dorvoNexOrderSearchedAddress);
        return Unit.INSTANCE;
    }
}
