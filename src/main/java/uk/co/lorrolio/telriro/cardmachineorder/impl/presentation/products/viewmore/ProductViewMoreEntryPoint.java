package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.products.viewmore;

/**
 * injectOnce casts the component to this type, then to TelriroComponentImpl.
 */
public interface ProductViewMoreEntryPoint {
}
