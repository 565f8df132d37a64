/*
 * Single shared DeclinedFilter: a stateless TransactionFilter compared by identity.
 */
package app.spending.entity;

public final class DeclinedFilter implements TransactionFilter {
	public static final DeclinedFilter INSTANCE = new DeclinedFilter();
}
