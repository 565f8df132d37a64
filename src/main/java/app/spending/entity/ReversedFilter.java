/*
 * Single shared ReversedFilter instance: a stateless PaymentMethod compared by identity.
 */
package app.spending.entity;

public final class ReversedFilter implements PaymentMethod {
	public static final ReversedFilter INSTANCE = new ReversedFilter();
}
