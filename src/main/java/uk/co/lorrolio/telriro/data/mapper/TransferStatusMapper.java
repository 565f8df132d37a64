/*
 * Builds a table from each TransferStatus ordinal to a case number from 1 to 9, so a switch can
 * branch on the table value. Any constant not listed keeps the array default 0.
 */
package uk.co.lorrolio.telriro.data.mapper;

import uk.co.lorrolio.telriro.data.type.TransferStatus;

public abstract class TransferStatusMapper {
    public static final int[] $SwitchMap$uk$co$lorrolio$telriro$data$type$TransferStatus;

    static {
        // Sized by values().length, so the table covers every ordinal, including constants added
        // later.
        int[] statuses = new int[TransferStatus.values().length];
        // Each entry has its own try, so a NoSuchFieldError for one constant is swallowed and
        // leaves only that slot at 0. For example, a status at ordinal 2 that maps to case 3 gives
        // statuses[2] = 3.
        try {
            statuses[TransferStatus.Pending.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[TransferStatus.Cancelled.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[TransferStatus.Complete.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[TransferStatus.Failed.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[TransferStatus.NoTransfer.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[TransferStatus.Returned.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[TransferStatus.UnderReview.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[TransferStatus.PartiallyReleased.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[TransferStatus.FullyReleased.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        // Published only after all entries are set, so a reader never sees a partly filled table.
        $SwitchMap$uk$co$lorrolio$telriro$data$type$TransferStatus = statuses;
    }
}
