package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.loading;

import functions.OneArgAction;

import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementFragmentEntryPoint;

/**
 * Hands the stored callback and the argument to forwardNavigation. The argument must be a
 * ReplacementFragmentEntryPoint or the cast throws ClassCastException.
 */
public final class LoadingScreenLambdaAdapter implements OneArgAction {
    public final OneArgAction callback;

    public LoadingScreenLambdaAdapter(OneArgAction callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        return ReplacementLoadingScreenKt$ReplacementLoadingScreen$1$1.forwardNavigation(this.callback, (ReplacementFragmentEntryPoint) obj);
    }
}
