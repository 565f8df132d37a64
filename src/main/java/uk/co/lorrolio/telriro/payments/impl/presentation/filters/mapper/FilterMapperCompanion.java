/*
 * Empty final class with no members; FilterMapper keeps one instance of it in a static field.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.filters.mapper;

public final class FilterMapperCompanion {
}
