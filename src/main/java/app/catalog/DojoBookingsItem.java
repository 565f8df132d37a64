package app.catalog;

/**
 * Payment source "Bookings". Dojo Bookings: ParamSourceTypes.DOJO_BOOKINGS.
 */
public final class DojoBookingsItem extends PaymentMenuItem {

    @Override
    public String label() {
        return "Bookings";
    }
}
