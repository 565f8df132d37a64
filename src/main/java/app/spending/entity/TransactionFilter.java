/*
 * Empty marker interface; the declined, pending, settled and voided filters implement it.
 */
package app.spending.entity;

public interface TransactionFilter {
}
