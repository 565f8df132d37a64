/*
 * Builds a table at class load, indexed by ValidationError ordinal: ONLY_ALPHANUMERIC maps to 1,
 * AT_LEAST_ONE_CHARACTER to 2, and any other constant to 0.
 */
package uk.co.lorrolio.telriro.transferreference.impl.edit.presentation;

public abstract class ValidationErrorMapping {
    public static final int[] $SwitchMap$uk$co$lorrolio$telriro$transferreference$impl$edit$presentation$ValidationError;

    static {
        int[] mapping = new int[ValidationError.values().length];
        // NoSuchFieldError is swallowed, so a missing constant just leaves its slot at 0.
        try {
            mapping[ValidationError.ONLY_ALPHANUMERIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ValidationError.AT_LEAST_ONE_CHARACTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uk$co$lorrolio$telriro$transferreference$impl$edit$presentation$ValidationError = mapping;
    }
}
