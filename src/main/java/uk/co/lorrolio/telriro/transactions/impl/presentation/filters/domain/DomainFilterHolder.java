/*
 * Empty final class that declares no fields or methods of its own.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.filters.domain;

public final class DomainFilterHolder {
}
