package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.products.selection;

/** Type under which {@link Hilt_ProductSelectionFragment} reaches its generated component. */
public interface ProductSelectionEntryPoint {}
