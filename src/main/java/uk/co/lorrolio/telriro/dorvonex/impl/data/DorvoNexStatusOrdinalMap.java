package uk.co.lorrolio.telriro.dorvonex.impl.data;

import uk.co.lorrolio.telriro.domain.entity.selectaccount.DorvoNexStatus;

// Ordinal lookup table for switches over DorvoNexStatus
public abstract class DorvoNexStatusOrdinalMap {
    /**
     * Indexed by DorvoNexStatus ordinal. It holds 1 to 6 for the listed constants and 0 for any
     * other, so a switch on a 0 entry takes its default branch.
     */
    public static final int[] $SwitchMap$uk$co$lorrolio$telriro$domain$entity$selectaccount$DorvoNexStatus;

    static {
        // Sized from values() when the class loads, so constants added later get a slot that stays
        // 0.
        int[] ordinals = new int[DorvoNexStatus.values().length];
        // Each entry is guarded, so a constant removed from the enum drops only its own case and
        // the class still loads.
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
