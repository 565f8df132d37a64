/*
 * Composes the transfer reference list screen for a fragment, reading the fragment's view model
 * and network capabilities data each time it actually runs.
 */
package uk.co.lorrolio.telriro.transferreference.impl.list.presentation;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ListFragmentContent implements Function2 {
    /**
     * Source of the view model and network data, read afresh on every invoke that does not skip.
     */
    public final TransferReferenceListFragment fragment;

    public ListFragmentContent(TransferReferenceListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Composer composerImpl;
        // Uses the same skip rule as EditIconContent: low two bits equal to 2 plus a skipping
        // composer end the group without composing.
        if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            TransferReferenceListFragment fragment = this.fragment;
            TransferReferenceListScreenKt.TransferReferenceListScreen((TransferReferenceListViewModel) fragment.viewModel.getValue(), fragment.getNetworkCapabilitiesLiveData(), composer, 64);
        }
        return Unit.INSTANCE;
    }
}
