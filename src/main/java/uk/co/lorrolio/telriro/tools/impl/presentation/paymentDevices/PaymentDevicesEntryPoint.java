/*
 * Declares no members; other code can only name it as a type.
 */
package uk.co.lorrolio.telriro.tools.impl.presentation.paymentDevices;

public interface PaymentDevicesEntryPoint {
}
