/*
 * Declares an empty final class with no members of its own.
 */
package app.graphql;

public final class PaymentRecord {}
