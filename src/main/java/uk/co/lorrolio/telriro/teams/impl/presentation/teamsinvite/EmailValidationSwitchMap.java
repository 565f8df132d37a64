/*
 * Builds a lookup table from EmailValidationError ordinals to case numbers, IS_EMPTY to 1 and
 * IS_INVALID to 2, so a switch can branch on them; any other constant keeps 0.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsinvite;

public abstract class EmailValidationSwitchMap {
    public static final int[] $SwitchMap$uk$co$lorrolio$telriro$teams$impl$presentation$teamsinvite$EmailValidationError;

    static {
        int[] ordinals = new int[EmailValidationError.values().length];
        // Each assignment has its own try, so a constant missing at runtime leaves its slot at 0
        // and class setup still finishes.
        try {
            ordinals[EmailValidationError.IS_EMPTY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[EmailValidationError.IS_INVALID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uk$co$lorrolio$telriro$teams$impl$presentation$teamsinvite$EmailValidationError = ordinals;
    }
}
