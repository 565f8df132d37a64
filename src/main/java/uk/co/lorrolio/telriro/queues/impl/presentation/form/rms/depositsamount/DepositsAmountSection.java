/*
 * Declares an empty abstract class with no fields or methods.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.depositsamount;

public abstract class DepositsAmountSection {
}
