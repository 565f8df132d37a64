/*
 * Empty interface with no members, so implementing it adds no behaviour.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation;

public interface TransactionsContract {
}
