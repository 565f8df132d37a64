/*
 * A two-argument composable function object that, given a Composer, redraws one of two screens
 * from a stored view model, lifecycle owner and navigation callback. Kind 0 draws
 * CannotFindAddressScreen. Kind 1, and any other kind, draws ReasonSelectionScreen. Each branch
 * passes the stored change flags with bit 0 set, through updateChangedFlags, so every restart
 * redraws from the values captured at construction.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.deliveryaddress.cantfind;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;

import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel;
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.reason.selection.ReasonSelectionScreenKt;

public final class CannotFindAddressComposable
implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final DorvoNexOrderViewModel viewModel;
    public final LifecycleOwner lifecycleOwner;
    public final kotlin.jvm.functions.Function1 onNavigate;
    /**
     * The change mask from the first call. It is reused on every restart.
     */
    public final int changedFlags;

    public CannotFindAddressComposable(DorvoNexOrderViewModel dorvoNexOrderViewModel, LifecycleOwner lifecycleOwner, kotlin.jvm.functions.Function1 onNavigate, int changedFlags, int kind) {
        this.kind = kind;
        this.viewModel = dorvoNexOrderViewModel;
        this.lifecycleOwner = lifecycleOwner;
        this.onNavigate = onNavigate;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // The second argument must be an Integer. It is unboxed only, so a null throws, and its
        // value is not used.
        switch (kind) {
            case 0: {
                CannotFindAddressScreenKt.CannotFindAddressScreen(this.viewModel, this.lifecycleOwner, this.onNavigate, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                ReasonSelectionScreenKt.ReasonSelectionScreen(this.viewModel, this.lifecycleOwner, this.onNavigate, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
        // This is the same call as kind 1, so any kind other than 0 and 1 also ends here.
        ReasonSelectionScreenKt.ReasonSelectionScreen(this.viewModel, this.lifecycleOwner, this.onNavigate, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
