/*
 * Restart body for one of two composable screens, chosen by variant: 0 calls l6_2.c, and any other
 * value calls OrdersReturnsRoute, both with the captured nav controller, network state and result
 * callback. The composer arrives as the first argument. The second is unboxed and discarded, and
 * the changed flags captured at construction are used in its place.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;

import com.google.android.gms.internal.mlkit_vision_barcode.l6_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.ordersreturns.OrdersReturnsScreensKt;
import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData;

public final class SupervisorCodeContentLambda implements Function2 {

    public final int variant;

    public final NavHostController navController;

    public final NetworkStateLiveData networkState;

    public final Function1 onResult;

    /**
     * Flags captured from the caller; invoke sets their lowest bit before passing them on.
     */
    public final int changed;

    public SupervisorCodeContentLambda(NavHostController navController, NetworkStateLiveData networkStateLiveData, Function1 oneArgAction, int changed, int variant) {
        this.variant = variant;
        this.navController = navController;
        this.networkState = networkStateLiveData;
        this.onResult = oneArgAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        NavHostController navController = this.navController;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // For example, changed 6 becomes 7 before updateChangedFlags, while 1 stays 1.
                int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                NetworkStateLiveData networkStateLiveData = this.networkState;
                Function1 oneArgAction = this.onResult;
                l6_2.c(navController, networkStateLiveData, oneArgAction, composer, updatedChanged);
                break;
            // Covers every variant other than 0.
            default:
                int updatedChanged2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                NetworkStateLiveData networkStateLiveData2 = this.networkState;
                Function1 oneArgAction2 = this.onResult;
                OrdersReturnsScreensKt.OrdersReturnsRoute(navController, networkStateLiveData2, oneArgAction2, composer, updatedChanged2);
                break;
        }
        return unit;
    }
}
