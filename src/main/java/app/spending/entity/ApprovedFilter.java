/*
 * Single shared ApprovedFilter instance: a stateless PaymentMethod compared by identity.
 */
package app.spending.entity;

public final class ApprovedFilter implements PaymentMethod {
	public static final ApprovedFilter INSTANCE = new ApprovedFilter();
}
