/*
 * Single shared SettledFilter: a stateless TransactionFilter compared by identity.
 */
package app.spending.entity;

public final class SettledFilter implements TransactionFilter {
	public static final SettledFilter INSTANCE = new SettledFilter();
}
