/*
 * Declares a final class with only an empty public constructor and no state.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.tableservices;

public final class TableServicesPlaceholder {

    public TableServicesPlaceholder() {
    }
}
