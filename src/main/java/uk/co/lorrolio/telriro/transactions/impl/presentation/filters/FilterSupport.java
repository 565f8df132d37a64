/*
 * Empty final class with no fields, methods or constructors of its own.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.filters;

public final class FilterSupport {
}
