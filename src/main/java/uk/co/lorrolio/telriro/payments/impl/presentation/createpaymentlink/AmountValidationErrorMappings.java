/*
 * Builds a table from AmountValidationError ordinal to switch case number, ABOVE_MAX to 1 and
 * BELOW_MIN to 2, leaving 0 for other constants; the NoSuchFieldError catches tolerate a missing
 * constant.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.createpaymentlink;

public abstract class AmountValidationErrorMappings {

    public static final int[] $SwitchMap$uk$co$lorrolio$telriro$payments$impl$presentation$createpaymentlink$AmountValidationError;

    static {
        int[] is = new int[AmountValidationError.values().length];
        try {
            is[AmountValidationError.ABOVE_MAX.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AmountValidationError.BELOW_MIN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uk$co$lorrolio$telriro$payments$impl$presentation$createpaymentlink$AmountValidationError = is;
    }

}
