/*
 * Empty final class with no members, so it adds no behaviour.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.filters.domain;

public final class DomainFilterSupport {
}
