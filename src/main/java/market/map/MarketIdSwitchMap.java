/*
 * Builds, once at class load, a table from MarketId ordinals to the case numbers 1 to 4 used when
 * switching over markets.
 */
package market.map;

import uk.co.lorrolio.telriro.domain.entity.MarketId;

/**
 * Ordinal lookup table for switches on MarketId.
 */
public abstract class MarketIdSwitchMap {
    public static final int[] $SwitchMap$uk$co$lorrolio$telriro$domain$entity$MarketId;

    static {
        int[] ordinals = new int[MarketId.values().length];
        // Each assignment sits in its own try, so a constant that no longer exists is skipped; its
        // slot stays 0, as does the slot of any market not listed.
        try {
            ordinals[MarketId.Ireland.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MarketId.UnitedKingdom.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MarketId.Spain.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MarketId.Italy.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uk$co$lorrolio$telriro$domain$entity$MarketId = ordinals;
    }
}
