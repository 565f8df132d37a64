package app.catalog;

/**
 * Payment source "Tap to Pay on iPhone". Tap to Pay on iPhone: ParamSourceTypes.TAP_TO_PAY.
 */
public final class TapToPayItem extends PaymentMenuItem {

    @Override
    public String label() {
        return "Tap to Pay on iPhone";
    }
}
