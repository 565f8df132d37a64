/*
 * Declares an empty final class whose instances compare by object identity.
 */
package app.graphql;

public final class AccountDetails {}
