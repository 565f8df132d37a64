/*
 * Declares an empty final class, and its instances use identity equality.
 */
package app.graphql;

public final class HistoryFilter {}
