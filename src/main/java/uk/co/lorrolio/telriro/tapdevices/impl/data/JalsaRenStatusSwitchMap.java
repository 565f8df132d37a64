/*
 * Builds, once at class load, an int table indexed by JalsaRenStatus ordinal that switch
 * statements use in place of the enum constants.
 */
package uk.co.lorrolio.telriro.tapdevices.impl.data;

import uk.co.lorrolio.telriro.tapdevices.impl.domain.entity.JalsaRenStatus;

public abstract class JalsaRenStatusSwitchMap {
    public static final int[] $SwitchMap$uk$co$lorrolio$telriro$tapdevices$impl$domain$entity$JalsaRenStatus;

    // Maps each JalsaRenStatus ordinal to its case number for switch statements
    static {
        // The table is sized by values() at runtime, so every ordinal is a valid index. Statuses
        // other than ACTIVE and CLOSED stay 0 and match no case.
        int[] map = new int[JalsaRenStatus.values().length];
        // If a constant does not exist at runtime, the NoSuchFieldError is caught and that entry
        // is left at 0.
        try {
            map[JalsaRenStatus.ACTIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[JalsaRenStatus.CLOSED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uk$co$lorrolio$telriro$tapdevices$impl$domain$entity$JalsaRenStatus = map;
    }
}
