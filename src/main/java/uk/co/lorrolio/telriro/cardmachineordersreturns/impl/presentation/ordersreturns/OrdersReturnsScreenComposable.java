/*
 * Replays a DorvoNexOrdersReturnsScreen call when Compose recomposes its scope, passing the stored
 * view model, event callback and LiveData together with refreshed changed flags.
 */
package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.ordersreturns;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c_2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.LiveData;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Recomposition lambda for DorvoNexOrdersReturnsScreen; both kinds make the same call, so kind
 * does not change the result.
 */
public final class OrdersReturnsScreenComposable implements Function2 {
    public final int kind;
    public final int changed;
    public final DorvoNexOrdersReturnsViewModel viewModel;
    public final Function1 onEvent;
    /**
     * Holds a LiveData, which is passed unchanged as the screen's third argument.
     */
    public final LiveData lifecycleOwner;

    public OrdersReturnsScreenComposable(DorvoNexOrdersReturnsViewModel viewModel, Function1 onEvent, LiveData lifecycleOwner, int changed, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.onEvent = onEvent;
        this.lifecycleOwner = lifecycleOwner;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // kind only selects a branch; any value other than 0 takes the default branch.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is forced on so the replayed call is not skipped, and the trailing 0 is
                // passed as the last argument in both branches.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                OrdersReturnsScreensKt.DorvoNexOrdersReturnsScreen(this.viewModel, this.onEvent, this.lifecycleOwner, composer, changedFlags, 0);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                Function1 oneArgAction = this.onEvent;
                LiveData owner = this.lifecycleOwner;
                OrdersReturnsScreensKt.DorvoNexOrdersReturnsScreen(this.viewModel, oneArgAction, owner, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
                break;
        }
        return unit;
    }
}
