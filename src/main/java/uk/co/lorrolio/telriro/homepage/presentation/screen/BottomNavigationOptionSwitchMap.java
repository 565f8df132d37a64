/*
 * Maps each BottomNavigationOption constant's ordinal to a fixed case number from 1 to 5, so a
 * switch over the enum can index this array by ordinal and stay correct if the constants are
 * reordered.
 */
package uk.co.lorrolio.telriro.homepage.presentation.screen;

import uk.co.lorrolio.telriro.homepage.presentation.extensions.BottomNavigationOption;

public abstract class BottomNavigationOptionSwitchMap {
    public static final int[] $SwitchMap$uk$co$lorrolio$telriro$homepage$presentation$extensions$BottomNavigationOption;

    static {
        // The array is sized from the enum when the class loads. An ordinal with no entry keeps 0,
        // which matches no case.
        int[] mapping = new int[BottomNavigationOption.values().length];
        try {
            // Each assignment sits in its own try. If a constant is missing at run time, the
            // NoSuchFieldError leaves only that slot at 0 and the remaining slots are still
            // filled.
            mapping[BottomNavigationOption.Homepage.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BottomNavigationOption.Transactions.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BottomNavigationOption.Tools.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BottomNavigationOption.Transfers.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BottomNavigationOption.None.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uk$co$lorrolio$telriro$homepage$presentation$extensions$BottomNavigationOption = mapping;
    }
}
