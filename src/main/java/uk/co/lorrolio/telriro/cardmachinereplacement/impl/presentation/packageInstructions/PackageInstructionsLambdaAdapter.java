package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.packageInstructions;

import functions.OneArgAction;

import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementFragmentEntryPoint;

/**
 * Forwards each entry point to navigateOnState with the stored callback. An argument that is not a
 * ReplacementFragmentEntryPoint fails the cast with ClassCastException.
 */
public final class PackageInstructionsLambdaAdapter implements OneArgAction {
    public final OneArgAction callback;

    public PackageInstructionsLambdaAdapter(OneArgAction callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        return ReplacementPackageInstructionsScreenKt$ReplacementPackageInstructionsScreen$1$1.navigateOnState(this.callback, (ReplacementFragmentEntryPoint) obj);
    }
}
