/*
 * Maps each DorvoNexStatus constant's ordinal to a case number from 1 to 6, for use by switch
 * statements over that enum.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.priveDexList;

import uk.co.lorrolio.telriro.domain.entity.selectaccount.DorvoNexStatus;

public abstract class DorvoNexStatusMapping {
    /**
     * Indexed by ordinal, so a constant not listed here reads 0; for example, is[ACTIVE.ordinal()]
     * is 2.
     */
    public static final int[] $SwitchMap$uk$co$lorrolio$telriro$domain$entity$selectaccount$DorvoNexStatus;

    static {
        int[] is = new int[DorvoNexStatus.values().length];
        try {
            is[DorvoNexStatus.PENDINGACTIVATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[DorvoNexStatus.ACTIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[DorvoNexStatus.BLOCKREQUESTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[DorvoNexStatus.BLOCKED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[DorvoNexStatus.UNBLOCKREQUESTED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[DorvoNexStatus.CLOSED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uk$co$lorrolio$telriro$domain$entity$selectaccount$DorvoNexStatus = is;
    }
}
