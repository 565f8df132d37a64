/*
 * Builds a table that maps each ReasonCode ordinal to a fixed case number from 1 to 15. Switch
 * code indexes the table with ordinal() and switches on the number it gets back. Each store has
 * its own try, so a constant missing at runtime (NoSuchFieldError) leaves its slot at 0 and class
 * initialisation still completes. Any ReasonCode without a store here also reads as 0.
 */
package app.flags;

import uk.co.lorrolio.telriro.data.type.ReasonCode;

// Maps ReasonCode ordinals to switch case indices
public abstract class ReasonCodeOrdinalMap {
    /**
     * Indexed by ReasonCode.ordinal(). For example, the slot for MBAM holds 2 and the slot for
     * UNKNOWN__ holds 15, while 0 means no case number.
     */
    public static final int[] $SwitchMap$uk$co$lorrolio$telriro$data$type$ReasonCode;

    static {
        // Sizing the table from values() keeps every ordinal in range, so ordinals never index
        // past the end.
        int[] ordinals = new int[ReasonCode.values().length];
        try {
            ordinals[ReasonCode.N_A.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ReasonCode.MBAM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ReasonCode.SCNF.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ReasonCode.ANNM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ReasonCode.BANM.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ReasonCode.PANM.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ReasonCode.BAMM.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ReasonCode.PAMM.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ReasonCode.AC01.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ReasonCode.IVCR.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ReasonCode.ACNS.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ReasonCode.OPTO.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ReasonCode.CASS.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ReasonCode.SCNS.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ReasonCode.UNKNOWN__.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uk$co$lorrolio$telriro$data$type$ReasonCode = ordinals;
    }
}
