package app.catalog;

/**
 * Payment source "Card machine". All card machines: ParamSourceTypes.CARD_MACHINE_ALL.
 */
public final class DorvoNexAllItem extends PaymentMenuItem {

    @Override
    public String label() {
        return "Card machine";
    }
}
