/*
 * Stores a TransferReferenceListViewModel, network state and a changed bitmask. When invoked with
 * a Composer, it calls TransferReferenceListScreen with them and returns Unit; the second argument
 * is ignored.
 */
package uk.co.lorrolio.telriro.transferreference.impl.list.presentation;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData;

/**
 * Invokes the transfer reference list.
 */
public final class ListScreenContent implements Function2 {
    /**
     * Read only to choose a switch branch in invoke.
     */
    public final int variant;
    public final TransferReferenceListViewModel viewModel;
    public final NetworkStateLiveData networkState;
    /**
     * Passed on with bit 0 set, as changed | 1 through c_2.X, rather than the changed argument
     * given to invoke.
     */
    public final int changed;

    public ListScreenContent(TransferReferenceListViewModel viewModel, NetworkStateLiveData networkState, int changed, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.networkState = networkState;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        // Both branches make the same call, so variant does not alter the outcome.
        switch (variant) {
            case 0:
                {
                    int flags = androidx.compose.runtime.c_2.X(changed | 1);
                    NetworkStateLiveData networkState = this.networkState;
                    TransferReferenceListScreenKt.TransferReferenceListScreen(viewModel, networkState, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = androidx.compose.runtime.c_2.X(changed | 1);
                    NetworkStateLiveData networkState = this.networkState;
                    TransferReferenceListScreenKt.TransferReferenceListScreen(viewModel, networkState, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
