/*
 * Declares one callback, onAction, taking nothing and returning nothing.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.paymentresult;

public interface PaymentResultListener {
    void onAction();
}
