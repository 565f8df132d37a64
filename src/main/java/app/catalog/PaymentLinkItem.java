package app.catalog;

/**
 * Payment source "Payment link". Payment links: ParamSourceTypes.PAYMENT_LINK.
 */
public final class PaymentLinkItem extends PaymentMenuItem {

    @Override
    public String label() {
        return "Payment link";
    }
}
