/*
 * Declares an empty final class with no fields, methods or state.
 */
package app.funding;

public final class UnusedEventStubN {}
