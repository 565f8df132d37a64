/*
 * Declares an empty abstract base type with no members or behaviour.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.takedeposits;

public abstract class TakeDepositsBase {
}
