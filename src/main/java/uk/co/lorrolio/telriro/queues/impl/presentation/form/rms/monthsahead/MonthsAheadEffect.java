/*
 * Empty abstract base class with no members; subclasses supply any state or behaviour.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.monthsahead;

public abstract class MonthsAheadEffect {}
