package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.productDetails;

import functions.OneArgAction;

import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementFragmentEntryPoint;

/**
 * Passes the stored callback and the argument, cast to ReplacementFragmentEntryPoint, to
 * navigateOnState. Other argument types throw ClassCastException.
 */
public final class ProductDetailsLambdaAdapter implements OneArgAction {
    public final OneArgAction callback;

    public ProductDetailsLambdaAdapter(OneArgAction callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        return ProductDetailsScreenKt$ProductDetailsScreen$1$1.navigateOnState(this.callback, (ReplacementFragmentEntryPoint) obj);
    }
}
