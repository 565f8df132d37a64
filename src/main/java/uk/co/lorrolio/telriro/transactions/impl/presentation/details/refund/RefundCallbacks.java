/*
 * Declares no methods, so implementing it adds no obligations.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.refund;

public interface RefundCallbacks {

}
