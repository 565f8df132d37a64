/*
 * Empty final class with no fields or methods, so it provides no utilities.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation;

public final class TransactionsUtilities {
}
