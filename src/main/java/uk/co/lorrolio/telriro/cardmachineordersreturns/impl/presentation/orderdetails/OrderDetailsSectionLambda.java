/*
 * Re-invokes one order detail section for Compose restarts. With mode 0, invoke draws ScreenBody,
 * and with any other mode it draws DeliveryInformation. Both receive the captured state, the three
 * callbacks in the same order, the Composer and the adjusted flags.
 */
package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.orderdetails;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class OrderDetailsSectionLambda implements Function2 {
    public final int mode;
    public final DorvoNexOrderDetailState state;
    /**
     * The three callbacks are passed on unchanged and in field order, so reordering them here
     * would change which handler each section receives.
     */
    public final Function1 onFirst;
    public final Function1 onSecond;
    public final Function1 onThird;
    public final int changedFlags;

    public OrderDetailsSectionLambda(DorvoNexOrderDetailState state, Function1 onFirst, Function1 onSecond, Function1 onThird, int changedFlags, int mode) {
        this.mode = mode;
        this.state = state;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object num) {
        switch (this.mode) {
            case 0:
                Composer composer2 = (Composer) composer;
                ((Integer) num).intValue();
                // The low bit is set before updateChangedFlags, so captured flags of 2 are handed
                // on as 3.
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                OrderDetailsSectionsKt.ScreenBody(state, onFirst, onSecond, onThird, composer2, flags);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composer;
                ((Integer) num).intValue();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                OrderDetailsSectionsKt.DeliveryInformation(state, onFirst, onSecond, onThird, composer3, flags2);
                return Unit.INSTANCE;
        }
    }
}
