package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.order.confirmation;

/** Type under which {@link Hilt_OrderConfirmationFragment} reaches its generated component. */
public interface OrderConfirmationEntryPoint {}
