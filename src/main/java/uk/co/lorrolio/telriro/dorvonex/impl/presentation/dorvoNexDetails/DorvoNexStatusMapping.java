/*
 * Builds, at class load, a lookup table from DorvoNexStatus ordinals to fixed case numbers, so
 * code can switch on a status through an int.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.dorvoNexDetails;

import uk.co.lorrolio.telriro.domain.entity.selectaccount.DorvoNexStatus;

/**
 * Maps each DorvoNexStatus ordinal to a case number, from PENDINGACTIVATION 1 through CLOSED 6.
 */
public abstract class DorvoNexStatusMapping {
    public static final int[] $SwitchMap$uk$co$lorrolio$telriro$domain$entity$selectaccount$DorvoNexStatus;

    static {
        // Statuses not listed below keep 0, so a reader of the table sees 0 for any constant
        // outside the six assigned here.
        int[] mapping = new int[DorvoNexStatus.values().length];
        // Each constant has its own try, so one missing constant, which raises NoSuchFieldError,
        // does not stop the rest of the table from being filled.
        try {
            mapping[DorvoNexStatus.PENDINGACTIVATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DorvoNexStatus.ACTIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DorvoNexStatus.BLOCKREQUESTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DorvoNexStatus.BLOCKED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DorvoNexStatus.UNBLOCKREQUESTED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DorvoNexStatus.CLOSED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uk$co$lorrolio$telriro$domain$entity$selectaccount$DorvoNexStatus = mapping;
    }
}
