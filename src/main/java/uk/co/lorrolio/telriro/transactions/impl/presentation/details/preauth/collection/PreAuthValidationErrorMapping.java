/*
 * Builds, at class load, an ordinal-indexed table that gives ABOVE_MAX case 1, BELOW_MIN case 2
 * and every other PreAuthValidationError 0.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.preauth.collection;

import uk.co.lorrolio.telriro.transactions.impl.presentation.details.preauth.confirmation.PreAuthValidationError;

// Maps validation errors to the case numbers used when switching on them.
public abstract class PreAuthValidationErrorMapping {
    public static final int[] $SwitchMap$uk$co$lorrolio$telriro$transactions$impl$presentation$details$preauth$confirmation$PreAuthValidationError;

    static {
        // Sized by values().length, so any constant's ordinal is a valid index.
        int[] ordinals = new int[PreAuthValidationError.values().length];
        try {
            // A missing constant raises NoSuchFieldError, which is caught so initialization still
            // succeeds and that slot stays 0.
            ordinals[PreAuthValidationError.ABOVE_MAX.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[PreAuthValidationError.BELOW_MIN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uk$co$lorrolio$telriro$transactions$impl$presentation$details$preauth$confirmation$PreAuthValidationError = ordinals;
    }
}
