/*
 * Draws the row of tabs, with one e3_2.b entry for each OrderSummary in tabs, and marks an entry
 * selected when pagerState.j() equals its index. Each entry's click handler is a TabClickHandler
 * kept in the composer's remembered slot and rebuilt only when the scope, pager state, index,
 * click callback or tab changes. Each label is a TabContentComposable.
 */
package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.ordersreturns;

import androidx.compose.foundation.pager.b_2;
import androidx.compose.material3.e3_2;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlinx.coroutines.internal.c_2;
import app.order.model.OrderSummary;

import java.util.Iterator;
import java.util.List;

public final class TabRowComposable implements Function2 {
    public final Function1 onTabClick;
    public final b_2 pagerState;
    public final c_2 scope;
    public final List tabs;

    public TabRowComposable(List tabs, b_2 pagerState, c_2 scope, Function1 onTabClick) {
        this.tabs = tabs;
        this.pagerState = pagerState;
        this.scope = scope;
        this.onTabClick = onTabClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Composer composerImpl;
        // Same skip test as in TabContentComposable: low flag bits of 2 with a skipping composer
        // leave the whole row as it was.
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Iterator it = this.tabs.iterator();
            int i = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int nextIndex = i + 1;
                // The index counts up from 0, so this branch is reached only if the count
                // overflows past Integer.MAX_VALUE.
                if (i < 0) {
                    kotlin.collections.p_2.s();
                    throw null;
                }
                OrderSummary tab = (OrderSummary) next;
                b_2 pagerState = this.pagerState;
                boolean selected = pagerState.j() == i;
                Composer tabComposer = (Composer) composer;
                // Each loop pass opens its own group, so each tab keeps a separate remembered
                // handler; the start and end calls must stay paired.
                tabComposer.startReplaceableGroup(1656563950);
                int index = i;
                // The non-short-circuit | evaluates every changed call, so every input is recorded
                // on each pass, even after an earlier one has reported a change.
                boolean changed = tabComposer.changedInstance(this.scope) | tabComposer.changed(pagerState) | tabComposer.changed(index) | tabComposer.changed(this.onTabClick) | tabComposer.changed(tab);
                // Reuses the remembered click handler unless one of its inputs changed.
                Object onClick = tabComposer.rememberedValue();
                if (changed || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    onClick = new TabClickHandler(i, this.onTabClick, tab, this.scope, pagerState);
                    tabComposer.updateRememberedValue(onClick);
                }
                tabComposer.endReplaceGroup();
                e3_2.b(selected, (Function0) onClick, null, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1135525470, true, new TabContentComposable(tab, selected), tabComposer, 54), null, 0L, 0L, null, tabComposer, 24576, 492);
                i = nextIndex;
            }
        }
        return Unit.INSTANCE;
    }
}
