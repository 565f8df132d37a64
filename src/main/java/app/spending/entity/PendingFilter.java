/*
 * Single shared PendingFilter: a stateless TransactionFilter compared by identity.
 */
package app.spending.entity;

public final class PendingFilter implements TransactionFilter {
	public static final PendingFilter INSTANCE = new PendingFilter();
}
