/*
 * Recomposition callback that redraws the orders-and-returns content with the arguments it was
 * first composed with. It captures every input of OrdersReturnsContent together with its two
 * changed-flag words, and when Compose invokes it with a composer it forwards them unchanged,
 * apart from refreshing the flags.
 */
package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.ordersreturns;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c_2;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

import java.util.List;

public final class OrdersReturnsContentComposable implements Function2 {
    /**
     * OrdersReturnsContent takes two changed-flag words, and both are stored so that each can be
     * refreshed when the call is replayed.
     */
    public final int changed;
    public final boolean loading;
    public final Function1 onTabEvent;
    public final int changed1;
    public final List tabs;
    public final List orders;
    public final Function1 onOrdersEvent;
    public final Function0 onOrdersAction;
    public final String ordersText;
    public final List returns;
    public final Function3 onReturnsEvent;
    public final Function0 onReturnsAction;
    public final String returnsText;

    public OrdersReturnsContentComposable(List tabs, boolean loading, List orders, Function1 onOrdersEvent, Function0 onOrdersAction, String ordersText, List returns, Function3 onReturnsEvent, Function0 onReturnsAction, String returnsText, Function1 onTabEvent, int changed, int changed1) {
        this.tabs = tabs;
        this.changed = changed;
        this.loading = loading;
        this.orders = orders;
        this.onOrdersEvent = onOrdersEvent;
        this.onOrdersAction = onOrdersAction;
        this.ordersText = ordersText;
        this.returns = returns;
        this.onReturnsEvent = onReturnsEvent;
        this.onReturnsAction = onReturnsAction;
        this.returnsText = returnsText;
        this.onTabEvent = onTabEvent;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets bit 0 of the first word, which marks the replayed call as forced so the content is
        // not skipped; the second word is refreshed without that bit.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        OrdersReturnsScreensKt.OrdersReturnsContent(this.tabs, this.loading, this.orders, this.onOrdersEvent, this.onOrdersAction, this.ordersText, this.returns, this.onReturnsEvent, this.onReturnsAction, this.returnsText, this.onTabEvent, composer, changedFlags, changedFlags1);
        return Unit.INSTANCE;
    }
}
