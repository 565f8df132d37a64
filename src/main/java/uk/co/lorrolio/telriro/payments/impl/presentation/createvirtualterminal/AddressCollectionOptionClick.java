/*
 * Turns a click into an address-collection choice and reports it in two steps: it first passes the
 * chosen VirtualTerminalCollectionOption to onOptions, then calls onSelectOption with a fixed
 * event name, a property name and the option's name as text. The kind value set at construction
 * alone decides which option a click reports.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.createvirtualterminal;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

public final class AddressCollectionOptionClick implements Function0 {
    public final int kind;

    public final Function1 onOptions;

    public final Function3 onSelectOption;

    public AddressCollectionOptionClick(Function1 onOptions, Function3 onSelectOption, int kind) {
        this.kind = kind;
        this.onOptions = onOptions;
        this.onSelectOption = onSelectOption;
    }

    @Override
    public Object invoke() {
        // Any nonzero kind reports BILLING, and only kind 0 falls through to BILLING_AND_SHIPPING.
        // The option always reaches onOptions before the tracking call, and the tracked text must
        // match the enum name.
        if(this.kind != 0){
            VirtualTerminalCollectionOption option = VirtualTerminalCollectionOption.BILLING;
            this.onOptions.invoke(option);
            this.onSelectOption.invoke("clickedAddressOption", "addressCollectionOption", "BILLING");
            return Unit.INSTANCE;
        }
        VirtualTerminalCollectionOption billingAndShipping = VirtualTerminalCollectionOption.BILLING_AND_SHIPPING;
        this.onOptions.invoke(billingAndShipping);
        this.onSelectOption.invoke("clickedAddressOption", "addressCollectionOption", "BILLING_AND_SHIPPING");
        return Unit.INSTANCE;
    }
}
