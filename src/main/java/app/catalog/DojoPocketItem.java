package app.catalog;

/**
 * Payment source "Dojo Pocket". Dojo Pocket: ParamSourceTypes.DOJO_POCKET.
 */
public final class DojoPocketItem extends PaymentMenuItem {

    @Override
    public String label() {
        return "Dojo Pocket";
    }
}
