/*
 * Builds, once when the class loads, an int array indexed by MarketId ordinal that maps Spain to
 * 1, Italy to 2, Ireland to 3, UnitedKingdom to 4, and any other market to 0.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation;

import uk.co.lorrolio.telriro.domain.entity.MarketId;

// Ordinal lookup table for switches over MarketId.
public abstract class MarketIdMapping {
    public static final int[] $SwitchMap$uk$co$lorrolio$telriro$domain$entity$MarketId;

    static {
        int[] is = new int[MarketId.values().length];
        // If a constant is absent from MarketId at run time, NoSuchFieldError is caught here, so
        // its slot stays 0 and the remaining slots are still filled.
        try {
            is[MarketId.Spain.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[MarketId.Italy.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[MarketId.Ireland.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[MarketId.UnitedKingdom.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uk$co$lorrolio$telriro$domain$entity$MarketId = is;
    }
}
