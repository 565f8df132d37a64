package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.order.details;

/** Type under which {@link Hilt_OrderDetailsFragment} reaches its generated component. */
public interface OrderDetailsEntryPoint {}
