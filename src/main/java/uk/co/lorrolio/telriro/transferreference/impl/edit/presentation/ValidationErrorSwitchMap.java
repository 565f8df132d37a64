/*
 * Holds the same ordinal table as ValidationErrorMapping, built once at class load: 1 for
 * ONLY_ALPHANUMERIC, 2 for AT_LEAST_ONE_CHARACTER, 0 elsewhere.
 */
package uk.co.lorrolio.telriro.transferreference.impl.edit.presentation;

public abstract class ValidationErrorSwitchMap {
    public static final int[] $SwitchMap$uk$co$lorrolio$telriro$transferreference$impl$edit$presentation$ValidationError;

    static {
        int[] mapping = new int[ValidationError.values().length];
        // Each assignment catches NoSuchFieldError, leaving that slot at 0 instead of failing
        // class initialization.
        try {
            mapping[ValidationError.ONLY_ALPHANUMERIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ValidationError.AT_LEAST_ONE_CHARACTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uk$co$lorrolio$telriro$transferreference$impl$edit$presentation$ValidationError = mapping;
    }
}
