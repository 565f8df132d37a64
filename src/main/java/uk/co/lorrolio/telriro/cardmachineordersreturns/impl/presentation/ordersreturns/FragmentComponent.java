package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.ordersreturns;

/**
 * Component through which {@link Hilt_DorvoNexOrdersReturnsFragment} injects the fragment's
 * dependencies; it is obtained from {@code generatedComponent()}.
 */

public interface FragmentComponent {
}
