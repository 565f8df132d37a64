/*
 * Declares an empty final class with no fields or methods.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.takedeposits;

public final class TakeDepositsPlaceholder {
}
