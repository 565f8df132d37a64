package app.catalog;

/**
 * Payment source "Dojo Go". A Dojo Go card machine: ParamSourceTypes.CARD_MACHINE.
 */
public final class DorvoNexItem extends PaymentMenuItem {

    @Override
    public String label() {
        return "Dojo Go";
    }
}
