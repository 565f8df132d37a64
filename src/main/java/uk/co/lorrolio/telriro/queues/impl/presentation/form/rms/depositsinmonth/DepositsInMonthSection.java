/*
 * Declares an empty abstract class with no fields or methods.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.depositsinmonth;

public abstract class DepositsInMonthSection {
}
