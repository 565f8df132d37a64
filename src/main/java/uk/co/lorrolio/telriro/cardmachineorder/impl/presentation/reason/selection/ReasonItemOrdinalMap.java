/*
 * Lookup table that turns a ReasonItem ordinal into a switch label: BUSINESS_EXPANDING gives 1,
 * NEED_MORE_CARD_MACHINES gives 2, REPLACEMENT gives 3, and any other constant stays 0.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.reason.selection;

import uk.co.lorrolio.telriro.cardmachineorder.api.domain.entity.ReasonItem;

public abstract class ReasonItemOrdinalMap {
    public static final int[] $SwitchMap$uk$co$lorrolio$telriro$cardmachineorder$api$domain$entity$ReasonItem;

    // Maps ReasonItem ordinals to switch case labels
    static {
        int[] iArr = new int[ReasonItem.values().length];
        // Each store sits in its own try, so a constant missing at run time leaves its slot at 0
        // instead of failing class initialisation.
        try {
            iArr[ReasonItem.BUSINESS_EXPANDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ReasonItem.NEED_MORE_CARD_MACHINES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ReasonItem.REPLACEMENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uk$co$lorrolio$telriro$cardmachineorder$api$domain$entity$ReasonItem = iArr;
    }
}
