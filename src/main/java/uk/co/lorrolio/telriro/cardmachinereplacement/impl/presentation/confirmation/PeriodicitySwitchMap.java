/*
 * Maps UiCostSummaryItemPeriodicity ordinals to switch case numbers: Monthly becomes 1, Upfront
 * becomes 2 and any other constant stays 0.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.confirmation;

import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.model.UiCostSummaryItemPeriodicity;

public abstract class PeriodicitySwitchMap {
    public static final int[] $SwitchMap$uk$co$lorrolio$telriro$cardmachineshared$presentation$screen$model$UiCostSummaryItemPeriodicity;

    static {
        int[] map = new int[UiCostSummaryItemPeriodicity.values().length];
        // Each entry is guarded on its own, so a caught NoSuchFieldError leaves only that slot at
        // 0 and the other entry still gets filled.
        try {
            map[UiCostSummaryItemPeriodicity.Monthly.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[UiCostSummaryItemPeriodicity.Upfront.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uk$co$lorrolio$telriro$cardmachineshared$presentation$screen$model$UiCostSummaryItemPeriodicity = map;
    }
}
