package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.deliveryaddress.cantfind;

import app.analytics.events.CantFindAnAddressScreen;

import kotlin.Unit;

/**
 * The receiver must match kind: a CannotFindAddressFragment for 0, a kotlin.jvm.functions.Function0 for any other kind. A
 * mismatch throws ClassCastException.
 */
public final class CannotFindAddressCallback
implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object receiver;

    public CannotFindAddressCallback(Object receiver, int kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    // Kind 0 builds the screen event for the fragment; any other kind runs the wrapped action.
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                CantFindAnAddressScreen cantFindAnAddressScreen = new CantFindAnAddressScreen(((CannotFindAddressFragment) this.receiver).getViewModel().getTrackingCategory());
                return cantFindAnAddressScreen;
            }
        }
        ((kotlin.jvm.functions.Function0) this.receiver).invoke();
        return Unit.INSTANCE;
    }
}
