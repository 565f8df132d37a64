/*
 * An empty marker type: it declares no members for implementers.
 */
package app.spending.entity;

public interface Polarity {
}
