/*
 * Six distinct stateless instances that are both PaymentMethod and Polarity; with no equals
 * override, they differ only by identity.
 */
package app.spending.entity;

public final class TransactionKind implements PaymentMethod, Polarity {
	public static final TransactionKind first = new TransactionKind();
	public static final TransactionKind second = new TransactionKind();
	public static final TransactionKind third = new TransactionKind();
	public static final TransactionKind fourth = new TransactionKind();
	public static final TransactionKind fifth = new TransactionKind();
	public static final TransactionKind sixth = new TransactionKind();
}
