package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.products.viewmore;

/**
 * injectOnce casts the component to this type, then to FragmentComponentImpl.
 */
public interface ProductViewMoreEntryPoint {
}
