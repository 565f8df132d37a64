/*
 * Single shared ClearedFilter instance: a stateless Polarity compared by identity.
 */
package app.spending.entity;

public final class ClearedFilter implements Polarity {
	public static final ClearedFilter INSTANCE = new ClearedFilter();
}
