/*
 * Re-invokes one order status composable for Compose restarts. With mode 0, invoke draws
 * OrderPlacedStatus, and with any other mode it draws DeliveryStatus. Each call gets the captured
 * UiOrderState, the Composer and the adjusted flags.
 */
package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.orderdetails;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import presentation.labels.UiOrderState;

public final class OrderDetailsContentLambda implements Function2 {
    public final int mode;
    public final UiOrderState state;
    /**
     * Flags captured at creation; invoke reuses them rather than the value of the Integer
     * argument.
     */
    public final int changedFlags;

    public OrderDetailsContentLambda(UiOrderState state, int changedFlags, int mode) {
        this.mode = mode;
        this.state = state;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object num) {
        switch (this.mode) {
            case 0:
                Composer composer2 = (Composer) composer;
                ((Integer) num).intValue();
                // The low bit is set first, so captured flags of 4 reach updateChangedFlags as 5.
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                OrderDetailsSectionsKt.OrderPlacedStatus(state, composer2, flags);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composer;
                ((Integer) num).intValue();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                OrderDetailsSectionsKt.DeliveryStatus(state, composer3, flags2);
                return Unit.INSTANCE;
        }
    }
}
