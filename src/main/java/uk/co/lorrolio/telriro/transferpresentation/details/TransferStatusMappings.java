/*
 * Builds, once in the static initializer, an int table indexed by TransferStatus ordinal that
 * numbers eleven statuses from 1 to 11. A switch can then branch on these small case numbers. Any
 * constant not listed here keeps 0, which matches none of the numbered cases.
 */
package uk.co.lorrolio.telriro.transferpresentation.details;

import uk.co.lorrolio.telriro.domain.entity.transfers.TransferStatus;

// Ordinal lookup table used by switches over TransferStatus.
public abstract class TransferStatusMappings {
    /**
     * The index is a status's ordinal and the value is its case number. For example, the slot at
     * FAILED.ordinal() holds 3.
     */
    public static final int[] $SwitchMap$uk$co$lorrolio$telriro$domain$entity$transfers$TransferStatus;

    static {
        // The array is sized from values() so that every ordinal of the running enum is a valid
        // index.
        int[] is = new int[TransferStatus.values().length];
        try {
            // Each assignment sits in its own try block. If a constant is missing at runtime,
            // NoSuchFieldError leaves only that slot at 0 and the remaining entries are still
            // filled.
            is[TransferStatus.COMPLETE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[TransferStatus.PENDING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[TransferStatus.FAILED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[TransferStatus.NO_TRANSFER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[TransferStatus.UNDER_REVIEW.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[TransferStatus.RETURNED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[TransferStatus.PARTIALLY_RELEASED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[TransferStatus.FULLY_RELEASED.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[TransferStatus.CANCELLED.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[TransferStatus.NONE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[TransferStatus.SCHEDULED.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        // The static final field is assigned only after every entry is written, so readers never
        // see a half-filled table.
        $SwitchMap$uk$co$lorrolio$telriro$domain$entity$transfers$TransferStatus = is;
    }
}
