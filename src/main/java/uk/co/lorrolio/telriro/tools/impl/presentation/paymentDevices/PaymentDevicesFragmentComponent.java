/*
 * Empty type the generated component is cast to before injection.
 */
package uk.co.lorrolio.telriro.tools.impl.presentation.paymentDevices;

public interface PaymentDevicesFragmentComponent {
}
