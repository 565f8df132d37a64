/*
 * Empty abstract base class with no members; subclasses supply any state or behaviour.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.directdebit;

public abstract class DirectDebitEffect {}
