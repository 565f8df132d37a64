package app.catalog;

/**
 * Payment source "Virtual terminal". The virtual terminal: ParamSourceTypes.VIRTUAL_TERMINAL.
 */
public final class VirtualTerminalItem extends PaymentMenuItem {

    @Override
    public String label() {
        return "Virtual terminal";
    }
}
