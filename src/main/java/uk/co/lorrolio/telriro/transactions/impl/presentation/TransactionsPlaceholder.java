/*
 * Empty final class with no fields or methods, so it carries no behaviour.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation;

public final class TransactionsPlaceholder {
}
