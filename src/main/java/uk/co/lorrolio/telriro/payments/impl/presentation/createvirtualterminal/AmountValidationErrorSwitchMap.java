/*
 * Builds a static table that maps VirtualTerminalAmountValidationError ordinals to case numbers so
 * a switch can branch on an int: ABOVE_MAX maps to 1, BELOW_MIN maps to 2, and any other ordinal
 * stays 0.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.createvirtualterminal;

public abstract class AmountValidationErrorSwitchMap {
    public static final int[] $SwitchMap$uk$co$lorrolio$telriro$payments$impl$presentation$createvirtualterminal$VirtualTerminalAmountValidationError;

    static {
        int[] mapping = new int[VirtualTerminalAmountValidationError.values().length];
        try {
            mapping[VirtualTerminalAmountValidationError.ABOVE_MAX.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[VirtualTerminalAmountValidationError.BELOW_MIN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uk$co$lorrolio$telriro$payments$impl$presentation$createvirtualterminal$VirtualTerminalAmountValidationError = mapping;
    }
}
