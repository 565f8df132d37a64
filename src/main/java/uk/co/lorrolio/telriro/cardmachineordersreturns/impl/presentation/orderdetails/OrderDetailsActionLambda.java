/*
 * Re-runs the order detail screen composable from a Compose restart callback. invoke takes a
 * Composer and a boxed Integer and calls DorvoNexOrderDetailScreen with the captured view model,
 * action callback, config and adjusted change flags, then returns Unit. The captured fields are
 * final, so each re-invocation draws with the same inputs.
 */
package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.orderdetails;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import uk.co.lorrolio.telriro.core.common.CommonBase;

/**
 * Both modes make the identical DorvoNexOrderDetailScreen call, so mode does not change what is
 * drawn.
 */
public final class OrderDetailsActionLambda implements Function2 {
    public final int mode;
    public final DorvoNexOrderDetailViewModel viewModel;
    public final Function1 onAction;
    public final CommonBase config;
    /**
     * Change bits captured from the first call. invoke reuses them on every re-invocation and
     * ignores the value of the Integer it receives.
     */
    public final int changedFlags;

    public OrderDetailsActionLambda(DorvoNexOrderDetailViewModel viewModel, Function1 onAction, CommonBase config, int changedFlags, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.onAction = onAction;
        this.config = config;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object num) {
        switch (this.mode) {
            case 0:
                Composer composer2 = (Composer) composer;
                ((Integer) num).getClass();
                // ORs in the low bit before calling updateChangedFlags, so a captured value of 0
                // is first turned into 1 and a value of 6 into 7.
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                OrderDetailsSectionsKt.DorvoNexOrderDetailScreen(viewModel, onAction, config, composer2, flags);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composer;
                ((Integer) num).getClass();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                OrderDetailsSectionsKt.DorvoNexOrderDetailScreen(viewModel, onAction, config, composer3, flags2);
                return Unit.INSTANCE;
        }
    }
}
