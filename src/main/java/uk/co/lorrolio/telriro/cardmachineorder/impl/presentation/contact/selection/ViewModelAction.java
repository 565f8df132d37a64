package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.contact.selection;

import kotlin.jvm.functions.Function0;

import app.analytics.events.DorvoNexOrderSearchedContact;

import kotlin.Unit;

import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel;

public final class ViewModelAction implements Function0 {

    // 0 runs the wrapped action, otherwise tracks a contact search on the view model
    public final int kind;
    public final Object target;

    public ViewModelAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            default:
                // target must be a DorvoNexOrderViewModel here, and a Function0 for kind 0.
                // The wrong type throws ClassCastException.
                DorvoNexOrderViewModel dorvoNexOrderViewModel = (DorvoNexOrderViewModel) this.target;
                // The event takes the tracking category as it is at invoke time, not at
                // construction.
                DorvoNexOrderSearchedContact dorvoNexOrderSearchedContact = new DorvoNexOrderSearchedContact(dorvoNexOrderViewModel.getTrackingCategory());
                dorvoNexOrderViewModel.tracker.track(dorvoNexOrderSearchedContact);
                return Unit.INSTANCE;
        }
    }
}
