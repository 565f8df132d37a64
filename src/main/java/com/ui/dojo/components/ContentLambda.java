/*
 * Restart lambda for two composables that share the parameter shape modifier, label, list. A kind
 * of 0 calls DojoComponents.appBarWithItems, and any other value calls RepaymentChart. In both
 * branches, bit 0 of the saved changed mask is set and passed through updateChangedFlags before
 * the call, and changedArg is not read.
 */
package com.ui.dojo.components;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible.learnmore.FlexibleOffersLearnMoreScreenKt;

public final class ContentLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final String label;
    public final List items;
    public final int changedFlags;
    // Selects the composable to restart: 0 for appBarWithItems, otherwise RepaymentChart.
    public final int kind;

    /**
     * The constructor takes items before label, while both targets receive label before items.
     * Callers must follow the constructor order, not the call order.
     */
    public ContentLambda(androidx.compose.ui.Modifier modifier, List items, String label, int changedFlags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.label = label;
        this.items = items;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.kind) {
            case 0: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                String label = this.label;
                List items = this.items;
                DojoComponents.appBarWithItems(this.modifier, label, items, composer, flags);
                return Unit.INSTANCE;
            }
            // Reached for every kind other than 0, not just 1.
            default: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                String label = this.label;
                List items = this.items;
                FlexibleOffersLearnMoreScreenKt.RepaymentChart(this.modifier, label, items, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
