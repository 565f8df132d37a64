/*
 * Empty holder type; DateValidator exposes one shared instance as Companion.
 */
package uk.co.lorrolio.telriro.filter.impl.domain.interactor;

public final class DateValidatorCompanion {
}
