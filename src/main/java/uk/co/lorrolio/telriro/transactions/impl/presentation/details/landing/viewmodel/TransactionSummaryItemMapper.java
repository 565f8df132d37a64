/*
 * Builds a table once, at class load, that maps each TransactionSummaryItem's ordinal to a case
 * number from 1 to 4.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.viewmodel;

import uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.TransactionSummaryItem;

public abstract class TransactionSummaryItemMapper {

    // Ordinal lookup table used when switching over TransactionSummaryItem.
    public static final int[] $SwitchMap$uk$co$lorrolio$telriro$transactions$impl$presentation$details$landing$TransactionSummaryItem;

    static {
        // The array is sized by the enum's constant count, so each ordinal has a slot, and any
        // constant not set below keeps 0.
        int[] map = new int[TransactionSummaryItem.values().length];
        try {
            // Catching NoSuchFieldError means that, if this constant is absent at run time, its
            // slot stays 0 and class initialisation does not fail.
            map[TransactionSummaryItem.TRANSACTION_DETAILS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // For example, if TRANSACTION_CHARGES has ordinal 1, map[1] becomes 2.
            map[TransactionSummaryItem.TRANSACTION_CHARGES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[TransactionSummaryItem.CARD_HOLDER_DETAILS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[TransactionSummaryItem.TRANSACTION_DCC.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // The table is published only after every slot has been filled.
        $SwitchMap$uk$co$lorrolio$telriro$transactions$impl$presentation$details$landing$TransactionSummaryItem = map;
    }

}
