/*
 * Maps each TokenScreen ordinal to a case number: VIEW_DETAILS to 1, ACTIVATE to 2, and every
 * other constant to 0.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.otp;

import uk.co.lorrolio.telriro.spending.api.TokenScreen;

// Ordinal lookup table for switches over TokenScreen.
public abstract class TokenScreenMapping {
    public static final int[] $SwitchMap$uk$co$lorrolio$telriro$spending$api$TokenScreen;

    static {
        int[] is = new int[TokenScreen.values().length];
        try {
            // Each assignment is guarded separately, so a constant missing at run time is skipped
            // and its slot stays 0.
            is[TokenScreen.VIEW_DETAILS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[TokenScreen.ACTIVATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uk$co$lorrolio$telriro$spending$api$TokenScreen = is;
    }
}
