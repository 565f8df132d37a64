/*
 * Replays one ProductViewMoreScreen call with stored arguments, taking only a fresh Composer on
 * each invoke. The view model, screen flag, lifecycle owner, action callback and changed flags are
 * all fixed at construction. Both variant branches make the same call.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.products.viewmore;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;

import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel;

public final class ProductViewMoreScreenUpdater implements Function2 {
    public final int variant;
    public final DorvoNexOrderViewModel viewModel;
    public final boolean screenFlag;
    public final LifecycleOwner lifecycleOwner;
    public final Function1 onAction;
    /**
     * Holds the changed flags of the first call. invoke sets the lowest bit before passing them
     * through RecomposeScopeImplKt.updateChangedFlags.
     */
    public final int changedFlags;

    public ProductViewMoreScreenUpdater(DorvoNexOrderViewModel dorvoNexOrderViewModel, boolean z, LifecycleOwner lifecycleOwner, Function1 onAction, int i, int i2) {
        this.variant = i2;
        this.viewModel = dorvoNexOrderViewModel;
        this.screenFlag = z;
        this.lifecycleOwner = lifecycleOwner;
        this.onAction = onAction;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                // OR-ing with 1 turns the lowest bit on: stored flags of 0 become 1, 6 become 7,
                // and 1 stays 1. The second argument to invoke is ignored.
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ProductViewMoreScreenKt.ProductViewMoreScreen(viewModel, this.screenFlag, this.lifecycleOwner, this.onAction, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int updatedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ProductViewMoreScreenKt.ProductViewMoreScreen(viewModel, this.screenFlag, this.lifecycleOwner, this.onAction, composer2, updatedFlags2);
                return Unit.INSTANCE;
            }
        }
    }
}
