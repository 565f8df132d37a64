/*
 * Single shared VoidedFilter: a stateless TransactionFilter compared by identity.
 */
package app.spending.entity;

public final class VoidedFilter implements TransactionFilter {
	public static final VoidedFilter INSTANCE = new VoidedFilter();
}
