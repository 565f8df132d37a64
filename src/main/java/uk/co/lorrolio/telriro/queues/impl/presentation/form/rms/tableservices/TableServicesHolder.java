/*
 * Declares an empty abstract class, which only a subclass can instantiate.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.tableservices;

public abstract class TableServicesHolder {
}
