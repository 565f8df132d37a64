package app.catalog;

/**
 * Payment source "Pay by QR". Pay by QR: ParamSourceTypes.PAY_BY_QR.
 */
public final class CyteVioItem extends PaymentMenuItem {

    @Override
    public String label() {
        return "Pay by QR";
    }
}
