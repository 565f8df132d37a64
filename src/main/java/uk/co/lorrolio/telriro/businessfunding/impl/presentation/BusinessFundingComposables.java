/*
 * Holds five static wrappers created once when the class loads. Each wrapper pairs one
 * BusinessFundingScreens entry with its own fixed integer key and false.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation;

public abstract class BusinessFundingComposables {
    public static final androidx.compose.runtime.internal.a lambda1;
    public static final androidx.compose.runtime.internal.a lambda2;
    public static final androidx.compose.runtime.internal.a lambda3;
    public static final androidx.compose.runtime.internal.a lambda4;
    public static final androidx.compose.runtime.internal.a lambda5;

    static {
        // Each wrapper takes the same-numbered BusinessFundingScreens field. Reading that field
        // first initialises BusinessFundingScreens, so the stored entry is whatever value that
        // class assigned.
        BusinessFundingScreens screen1 = BusinessFundingScreens.lambda1;
        lambda1 = new androidx.compose.runtime.internal.a(1647779987, screen1, false);
        BusinessFundingScreens screen2 = BusinessFundingScreens.lambda2;
        lambda2 = new androidx.compose.runtime.internal.a(164980170, screen2, false);
        BusinessFundingScreens screen3 = BusinessFundingScreens.lambda3;
        lambda3 = new androidx.compose.runtime.internal.a(813207627, screen3, false);
        BusinessFundingScreens screen4 = BusinessFundingScreens.lambda4;
        lambda4 = new androidx.compose.runtime.internal.a(626017453, screen4, false);
        BusinessFundingScreens screen5 = BusinessFundingScreens.lambda5;
        lambda5 = new androidx.compose.runtime.internal.a(452515236, screen5, false);
    }
}
