/*
 * Empty class with no members.
 */
package uk.co.lorrolio.telriro.transactions.impl.data.repository;

public final class TransactionsRepositoryModule {
}
