package app.catalog;

/**
 * Payment source "Online checkout". Online checkout: ParamSourceTypes.E_COMMERCE.
 */
public final class ECommerceItem extends PaymentMenuItem {

    @Override
    public String label() {
        return "Online checkout";
    }
}
