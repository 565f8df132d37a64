/*
 * Declares an empty final class with no fields or methods.
 */
package uk.co.lorrolio.telriro.transferpresentation.list;

public final class TransferListPlaceholder {
}
