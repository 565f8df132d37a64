/*
 * Composable lambda with two uses, fixed by the constructor that built it. Kind 0 draws one tab's
 * label from an OrderSummary through OrdersReturnsTab, and kind 1 calls c2_2.a with the selected
 * flag and a click callback. In both kinds the body is skipped under the same flag test.
 */
package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.ordersreturns;

import androidx.compose.material3.c2_2;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.order.model.OrderSummary;

public final class TabContentComposable implements Function2 {
    public final int kind;
    public final boolean selected;
    /**
     * Holds an OrderSummary when kind is 0 and a Function0 when kind is 1; invoke casts it
     * according to kind, so each constructor keeps the two matched.
     */
    public final Object content;

    public TabContentComposable(OrderSummary tab, boolean selected) {
        this.kind = 0;
        this.content = tab;
        this.selected = selected;
    }

    public TabContentComposable(boolean selected, Function0 onClick) {
        this.kind = 1;
        this.selected = selected;
        this.content = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                Composer composerImpl;
                // Skips the group when nothing changed and the composer allows skipping.
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    boolean z = this.selected;
                    OrdersReturnsScreensKt.OrdersReturnsTab((OrderSummary) this.content, z, composer, 0);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                Composer composerImpl2;
                // Same skip test as case 0.
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl2 = (Composer) composer2).getSkipping()) {
                    composerImpl2.skipToGroupEnd();
                } else {
                    c2_2.a(this.selected, (Function0) this.content, null, false, null, null, composer2, 0, 60);
                }
                return Unit.INSTANCE;
        }
    }
}
