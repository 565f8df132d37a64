/*
 * Runs one of three no-argument address screen actions against a ReturnDetailViewModel, chosen by
 * variant. Variants 0 and 1 run the same body: they build a new state from the view model's own
 * address and location lists, store it, then call the captured callback. Any other variant records
 * a can't-find-an-address analytics event when a tracking spec exists, then calls the callback.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.address;

import app.analytics.events.ReplacementClickedCantFindAnAddress;
import app.tracking.FullTrackingSpec;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail.ReturnDetailState;
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail.ReturnDetailViewModel;

public final class AddressScreenAction implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final ReturnDetailViewModel this$0;
    /**
     * Called last in every branch, so the callback always runs after any state change or tracking
     * step.
     */
    public final Function0 $onAddressSelected;

    public AddressScreenAction(ReturnDetailViewModel returnDetailViewModel, Function0 noArgAction, int variant) {
        this.variant = variant;
        this.this$0 = returnDetailViewModel;
        this.$onAddressSelected = noArgAction;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    ReturnDetailViewModel returnDetailViewModel = this.this$0;
                    // Copies the current state, passing suggestedAddresses and otherLocations into
                    // two parameters each, plus an empty string and false; the 775 mask tells
                    // copy$default which arguments to take from the old state instead.
                    ReturnDetailState returnDetailStateCopy$default = ReturnDetailState.copy$default(returnDetailViewModel.getState(), false, null, null, returnDetailViewModel.suggestedAddresses, returnDetailViewModel.suggestedAddresses, returnDetailViewModel.otherLocations, returnDetailViewModel.otherLocations, "", false, null, 775);
                    // State is set before the callback so that the callback already sees the new
                    // state.
                    returnDetailViewModel.setState(returnDetailStateCopy$default);
                    this.$onAddressSelected.invoke();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ReturnDetailViewModel returnDetailViewModel = this.this$0;
                    ReturnDetailState returnDetailStateCopy$default = ReturnDetailState.copy$default(returnDetailViewModel.getState(), false, null, null, returnDetailViewModel.suggestedAddresses, returnDetailViewModel.suggestedAddresses, returnDetailViewModel.otherLocations, returnDetailViewModel.otherLocations, "", false, null, 775);
                    returnDetailViewModel.setState(returnDetailStateCopy$default);
                    this.$onAddressSelected.invoke();
                    return Unit.INSTANCE;
                }
            default:
                {
                    ReturnDetailViewModel returnDetailViewModel = this.this$0;
                    FullTrackingSpec trackingSpec = returnDetailViewModel.trackingSpec;
                    // Only tracked when a tracking spec is available.
                    if (trackingSpec != null) {
                        ReplacementClickedCantFindAnAddress event = new ReplacementClickedCantFindAnAddress(trackingSpec.getTrackingValue());
                        returnDetailViewModel.analytics.track(event);
                    }
                    // Runs whether or not an event was tracked, so a missing spec only skips
                    // analytics.
                    this.$onAddressSelected.invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
