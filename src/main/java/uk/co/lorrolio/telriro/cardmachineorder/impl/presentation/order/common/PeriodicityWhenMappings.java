/*
 * Maps UiCostSummaryItemPeriodicity ordinals to switch case numbers: Monthly to 1, Upfront to 2,
 * and every other constant left at 0. Each entry sits in its own try, so a constant absent from
 * the enum at run time leaves only that entry at 0.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.order.common;

import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.model.UiCostSummaryItemPeriodicity;

public abstract class PeriodicityWhenMappings {
    public static final int[] $SwitchMap$uk$co$lorrolio$telriro$cardmachineshared$presentation$screen$model$UiCostSummaryItemPeriodicity;

    static {
        int[] mapping = new int[UiCostSummaryItemPeriodicity.values().length];
        try {
            mapping[UiCostSummaryItemPeriodicity.Monthly.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[UiCostSummaryItemPeriodicity.Upfront.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$uk$co$lorrolio$telriro$cardmachineshared$presentation$screen$model$UiCostSummaryItemPeriodicity = mapping;
    }
}
