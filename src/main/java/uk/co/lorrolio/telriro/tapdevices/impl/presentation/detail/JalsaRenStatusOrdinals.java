package uk.co.lorrolio.telriro.tapdevices.impl.presentation.detail;

import uk.co.lorrolio.telriro.tapdevices.impl.domain.entity.JalsaRenStatus;

/**
 * Maps the {@link JalsaRenStatus} values to switch case indices.
 */
public abstract class JalsaRenStatusOrdinals {

    /**
     * Indexed by JalsaRenStatus ordinal: ACTIVE maps to 1 and CLOSED to 2. Any other status keeps
     * the default 0.
     */
    public static final int[] $SwitchMap$uk$co$lorrolio$telriro$tapdevices$impl$domain$entity$JalsaRenStatus;

    static {
        int[] is = new int[JalsaRenStatus.values().length];
        // Each entry is set separately, so a missing constant leaves its slot at 0 instead of
        // failing class initialisation.
        try {
            is[JalsaRenStatus.ACTIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[JalsaRenStatus.CLOSED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uk$co$lorrolio$telriro$tapdevices$impl$domain$entity$JalsaRenStatus = is;
    }
}
