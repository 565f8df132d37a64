package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.products.viewmore;

import functions.OneArgAction;

import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.NavigationDestination;

/**
 * Forwards each destination it receives to the wrapped callback.
 */
public final class ProductViewMoreActionAdapter implements OneArgAction {
    public final OneArgAction callback;

    public ProductViewMoreActionAdapter(OneArgAction function) {
        this.callback = function;
    }

    @Override
    public final Object invoke(Object obj) {
        // Throws ClassCastException unless the argument is a NavigationDestination or null.
        return ProductViewMoreScreenKt$ProductViewMoreScreen$1$1.forwardDestination(this.callback, (NavigationDestination) obj);
    }
}
