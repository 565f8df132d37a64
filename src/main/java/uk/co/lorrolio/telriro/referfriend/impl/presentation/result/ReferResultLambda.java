/*
 * No-argument callback over a fragment whose mode, fixed at construction, chooses between
 * returning the networkError argument and navigating up.
 */
package uk.co.lorrolio.telriro.referfriend.impl.presentation.result;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ReferResultLambda implements Function0<Object> {
    public final int switching_field;
    public final ReferResultFragment fragment;

    public ReferResultLambda(ReferResultFragment referResultFragment, int i) {
        this.switching_field = i;
        this.fragment = referResultFragment;
    }

    // Case 0 reads the network error argument; otherwise navigates up.
    @Override // functions.Function0
    public final Object invoke() {
        // ReferResultContent creates this with mode 1, so the dismiss action always takes the
        // default branch.
        switch (this.switching_field) {
            case 0:
                // requireArguments throws when the fragment has no arguments bundle, and
                // getBoolean yields false if the networkError key is missing.
                return Boolean.valueOf(this.fragment.requireArguments().getBoolean("networkError"));
            default:
                androidx.navigation.fragment.h.c(this.fragment).navigateUp();
                return Unit.INSTANCE;
        }
    }
}
