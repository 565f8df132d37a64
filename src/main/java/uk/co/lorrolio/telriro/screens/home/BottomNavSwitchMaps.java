/*
 * Builds two lookup tables, filled once when the class is loaded, that turn an enum constant's
 * ordinal into a small case number for use in switches. Each table is indexed by ordinal(), so any
 * constant not listed below keeps the default value 0.
 */
package uk.co.lorrolio.telriro.screens.home;

import uk.co.lorrolio.telriro.coredeeplink.api.DeeplinkBottomNavOption;

public abstract class BottomNavSwitchMaps {
    public static final int[] $SwitchMap$uk$co$lorrolio$telriro$screens$home$BottomNavOption;
    public static final int[] $SwitchMap$uk$co$lorrolio$telriro$coredeeplink$api$DeeplinkBottomNavOption;

    static {
        // The table is sized from values() rather than fixed at four, so an enum that gains
        // constants still has a slot for every ordinal and no index goes out of bounds.
        int[] bottomNavOptions = new int[BottomNavOption.values().length];
        try {
            // Each store is guarded: if the constant is absent at run time, NoSuchFieldError is
            // swallowed and that slot stays 0, which matches none of the case numbers 1 to 4.
            bottomNavOptions[BottomNavOption.HOMEPAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            bottomNavOptions[BottomNavOption.TRANSACTIONS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            bottomNavOptions[BottomNavOption.TOOLS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            bottomNavOptions[BottomNavOption.TRANSFERS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uk$co$lorrolio$telriro$screens$home$BottomNavOption = bottomNavOptions;
        int[] deeplinkOptions = new int[DeeplinkBottomNavOption.values().length];
        try {
            deeplinkOptions[DeeplinkBottomNavOption.Homepage.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            deeplinkOptions[DeeplinkBottomNavOption.Transactions.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            deeplinkOptions[DeeplinkBottomNavOption.Tools.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            deeplinkOptions[DeeplinkBottomNavOption.Transfers.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            // KeepLast gets 5, a number with no counterpart in the BottomNavOption table, so the
            // two tables share only the numbers 1 to 4.
            deeplinkOptions[DeeplinkBottomNavOption.KeepLast.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uk$co$lorrolio$telriro$coredeeplink$api$DeeplinkBottomNavOption = deeplinkOptions;
    }
}
