/*
 * Holds every argument of ProductSelectionScreen so the screen can be called again later with a
 * new Composer. The changed flags stored at construction are reused on each call with bit 0 set,
 * and the second invoke argument is ignored.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.products.selection;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c_2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel;
import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData;

public final class ProductSelectionContentLambda implements Function2 {
    public final int variant;
    public final NetworkStateLiveData config;
    public final boolean flag;
    public final LifecycleOwner owner;
    public final Function1 onAction;
    public final String value;
    public final DorvoNexOrderViewModel viewModel;
    /**
     * Flags from the original call; invoke ORs in 1, so for example 4096 becomes 4097 before
     * updateChangedFlags.
     */
    public final int changedFlags;

    /**
     * Arguments arrive in the screen's parameter order with changedFlags and variant last, while
     * the fields are assigned in a different order.
     */
    public ProductSelectionContentLambda(DorvoNexOrderViewModel dorvoNexOrderViewModel, LifecycleOwner lifecycleOwner, Function1 oneArgAction, NetworkStateLiveData networkStateLiveData, boolean flag, String value, int changedFlags, int variant) {
        this.variant = variant;
        this.viewModel = dorvoNexOrderViewModel;
        this.owner = lifecycleOwner;
        this.onAction = oneArgAction;
        this.config = networkStateLiveData;
        this.flag = flag;
        this.value = value;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The Composer comes from the first argument; the cast throws ClassCastException for any
        // other type.
        switch (this.variant) {
            case 0:
                ProductSelectionKt.ProductSelectionScreen(this.viewModel, this.owner, this.onAction, this.config, this.flag, this.value, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                ProductSelectionKt.ProductSelectionScreen(this.viewModel, this.owner, this.onAction, this.config, this.flag, this.value, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
