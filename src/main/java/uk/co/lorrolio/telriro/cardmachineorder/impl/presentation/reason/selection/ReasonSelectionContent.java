package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.reason.selection;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;


import kotlin.Unit;

import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel;

/**
 * Compose content for the fragment. It renders ReasonSelectionScreen with the fragment's view
 * model and a navigation callback.
 */
public final class ReasonSelectionContent implements Function2 {
    public final ReasonSelectionFragment fragment;

    public ReasonSelectionContent(ReasonSelectionFragment reasonSelectionFragment) {
        this.fragment = reasonSelectionFragment;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number) obj2).intValue() & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.z()) {
                composerImpl.N();
                return Unit.INSTANCE;
            }
        }
        ReasonSelectionFragment reasonSelectionFragment = this.fragment;
        DorvoNexOrderViewModel viewModel = reasonSelectionFragment.getViewModel();
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        composerImpl2.T(-895782949);
        boolean changed = composerImpl2.i(reasonSelectionFragment);
        Object rememberedValue = composerImpl2.J();
        // The callback is rebuilt only when the fragment instance differs or nothing is remembered
        // yet. Recompositions therefore pass the same object to the screen.
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new ReasonSelectionFragment$onCreateView$1$1$1$1(reasonSelectionFragment);
            composerImpl2.d0(rememberedValue);
        }
        composerImpl2.q(false);
        ReasonSelectionScreenKt.ReasonSelectionScreen(viewModel, null, (Function1) rememberedValue, composerImpl2, 0);
        return Unit.INSTANCE;
    }
}
