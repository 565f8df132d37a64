/*
 * Empty final class with no members; PaymentMenuItem holds one instance as its Companion field.
 */
package app.catalog;

public final class ListCompanion {
}
