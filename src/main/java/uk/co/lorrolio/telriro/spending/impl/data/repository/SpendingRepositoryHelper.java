/*
 * An empty final class with no fields, methods or behaviour.
 */
package uk.co.lorrolio.telriro.spending.impl.data.repository;

public final class SpendingRepositoryHelper {}
