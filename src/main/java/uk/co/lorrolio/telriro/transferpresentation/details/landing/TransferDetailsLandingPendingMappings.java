/*
 * Builds a TransferStatus ordinal table in which only PENDING maps to 1 and every other status
 * keeps 0. A switch on it can therefore separate pending transfers from all the others.
 */
package uk.co.lorrolio.telriro.transferpresentation.details.landing;

import uk.co.lorrolio.telriro.domain.entity.transfers.TransferStatus;

// Ordinal lookup table used by switches over TransferStatus.
public abstract class TransferDetailsLandingPendingMappings {
    public static final int[] $SwitchMap$uk$co$lorrolio$telriro$domain$entity$transfers$TransferStatus;

    static {
        int[] is = new int[TransferStatus.values().length];
        try {
            is[TransferStatus.PENDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uk$co$lorrolio$telriro$domain$entity$transfers$TransferStatus = is;
    }
}
