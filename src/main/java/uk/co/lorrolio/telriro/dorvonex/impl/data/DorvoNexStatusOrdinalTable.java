package uk.co.lorrolio.telriro.dorvonex.impl.data;

import uk.co.lorrolio.telriro.domain.entity.selectaccount.DorvoNexStatus;

// Ordinal lookup table for switches over DorvoNexStatus
public abstract class DorvoNexStatusOrdinalTable {
    /**
     * One slot per DorvoNexStatus ordinal: 1 to 6 for the listed constants and 0 for the rest,
     * which falls to a switch default.
     */
    public static final int[] $SwitchMap$uk$co$lorrolio$telriro$domain$entity$selectaccount$DorvoNexStatus;

    static {
        // The length follows the enum at class load, so added constants get a 0 slot.
        int[] ordinals = new int[DorvoNexStatus.values().length];
        // A missing constant only skips its own entry instead of failing class initialisation.
        try {
            ordinals[DorvoNexStatus.BLOCKED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DorvoNexStatus.BLOCKREQUESTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DorvoNexStatus.UNBLOCKREQUESTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DorvoNexStatus.PENDINGACTIVATION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DorvoNexStatus.ACTIVE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[DorvoNexStatus.CLOSED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uk$co$lorrolio$telriro$domain$entity$selectaccount$DorvoNexStatus = ordinals;
    }
}
