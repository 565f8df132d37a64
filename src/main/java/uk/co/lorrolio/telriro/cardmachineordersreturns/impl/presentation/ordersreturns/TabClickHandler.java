/*
 * Click callback for one tab in the tab row; TabRowComposable builds one per tab and keeps it in
 * the composer's remembered slot.
 */
package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.ordersreturns;

import androidx.compose.foundation.pager.b_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlinx.coroutines.I_2;
import kotlinx.coroutines.internal.c_2;
import app.order.model.OrderSummary;

public final class TabClickHandler implements Function0 {
    public final int index;
    public final b_2 pagerState;
    public final c_2 scope;
    public final OrderSummary tab;
    public final Function1 onTabClick;

    public TabClickHandler(int index, Function1 onTabClick, OrderSummary tab, c_2 scope, b_2 pagerState) {
        this.index = index;
        this.onTabClick = onTabClick;
        this.tab = tab;
        this.scope = scope;
        this.pagerState = pagerState;
    }

    // Scrolls the pager to the tab's page in the scope and reports the clicked tab.
    @Override
    public final Object invoke() {
        // index is the tab's position in the list, so the page that is requested matches the tab
        // at that position.
        I_2.s(this.scope, null, null, new DorvoNexOrdersReturnsScreenKt$TabLayout$scrollToPage$1(this.pagerState, this.index, null), 3);
        // onTabClick receives the tab's OrderSummary, not its index.
        this.onTabClick.invoke(this.tab);
        return Unit.INSTANCE;
    }
}
