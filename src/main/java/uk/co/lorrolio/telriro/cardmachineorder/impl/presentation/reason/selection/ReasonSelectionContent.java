/*
 * Composable body that renders the reason-selection screen with the fragment's view model and a
 * navigation callback bound to the fragment, and it keeps that callback across recompositions.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.reason.selection;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel;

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
            Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        ReasonSelectionFragment reasonSelectionFragment = this.fragment;
        DorvoNexOrderViewModel viewModel = reasonSelectionFragment.getViewModel();
        Composer composerImpl2 = composer;
        composerImpl2.startReplaceableGroup(-895782949);
        // A new ReasonSelectionNavigationAction is built only when the fragment instance differs
        // from the last composition or nothing is stored yet. Otherwise the remembered one is
        // passed on, so the screen keeps the same callback.
        boolean changed = composerImpl2.changedInstance(reasonSelectionFragment);
        Object rememberedValue = composerImpl2.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new ReasonSelectionNavigationAction(reasonSelectionFragment);
            composerImpl2.updateRememberedValue(rememberedValue);
        }
        // The group opened above is closed here, before the screen is composed, so the remembered
        // slot stays inside its own group.
        composerImpl2.endReplaceGroup();
        ReasonSelectionScreenKt.ReasonSelectionScreen(viewModel, null, (Function1) rememberedValue, composerImpl2, 0, 2);
        return Unit.INSTANCE;
    }
}
