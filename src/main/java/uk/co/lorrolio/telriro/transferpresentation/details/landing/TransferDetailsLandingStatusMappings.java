/*
 * Builds a TransferStatus ordinal table that maps NO_TRANSFER to 1, FULLY_RELEASED to 2 and
 * PARTIALLY_RELEASED to 3, while every other status keeps 0. Each entry has its own try block, so
 * a missing constant leaves only its own slot unset.
 */
package uk.co.lorrolio.telriro.transferpresentation.details.landing;

import uk.co.lorrolio.telriro.domain.entity.transfers.TransferStatus;

// Ordinal lookup table used by switches over TransferStatus.
public abstract class TransferDetailsLandingStatusMappings {
    public static final int[] $SwitchMap$uk$co$lorrolio$telriro$domain$entity$transfers$TransferStatus;

    static {
        int[] is = new int[TransferStatus.values().length];
        try {
            is[TransferStatus.NO_TRANSFER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[TransferStatus.FULLY_RELEASED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[TransferStatus.PARTIALLY_RELEASED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uk$co$lorrolio$telriro$domain$entity$transfers$TransferStatus = is;
    }
}
