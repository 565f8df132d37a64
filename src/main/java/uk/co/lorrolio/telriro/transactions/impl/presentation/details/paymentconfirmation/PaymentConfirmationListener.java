/*
 * Empty interface, so implementing it requires no methods.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.paymentconfirmation;

public interface PaymentConfirmationListener {
}
