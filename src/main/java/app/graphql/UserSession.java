/*
 * Declares an empty final class whose instances compare by identity.
 */
package app.graphql;

public final class UserSession {}
