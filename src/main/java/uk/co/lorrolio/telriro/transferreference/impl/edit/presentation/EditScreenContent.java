/*
 * Captures a TransferReferenceEditViewModel, network state and a changed bitmask. When invoked
 * with a Composer, it calls TransferReferenceEditScreen with them and returns Unit. The second
 * argument is not read; the flags come from the stored changed value.
 */
package uk.co.lorrolio.telriro.transferreference.impl.edit.presentation;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData;

/**
 * Re-invokes the transfer reference edit screen on recomposition.
 */
public final class EditScreenContent implements Function2 {
    /**
     * Read only to choose a switch branch in invoke.
     */
    public final int variant;
    public final TransferReferenceEditViewModel viewModel;
    public final NetworkStateLiveData networkState;
    /**
     * Handed back to the screen with bit 0 set, as changed | 1 passed through c_2.X.
     */
    public final int changed;

    public EditScreenContent(TransferReferenceEditViewModel viewModel, NetworkStateLiveData networkState, int changed, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.networkState = networkState;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        // Every value of variant, 0 or otherwise, leads to an identical call.
        switch (variant) {
            case 0:
                {
                    int flags = androidx.compose.runtime.c_2.X(changed | 1);
                    NetworkStateLiveData networkState = this.networkState;
                    TransferReferenceEditScreenKt.TransferReferenceEditScreen(viewModel, networkState, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = androidx.compose.runtime.c_2.X(changed | 1);
                    NetworkStateLiveData networkState = this.networkState;
                    TransferReferenceEditScreenKt.TransferReferenceEditScreen(viewModel, networkState, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
