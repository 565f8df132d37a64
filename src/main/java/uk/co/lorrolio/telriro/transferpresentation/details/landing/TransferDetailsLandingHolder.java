/*
 * Declares an empty final class with no fields or methods.
 */
package uk.co.lorrolio.telriro.transferpresentation.details.landing;

public final class TransferDetailsLandingHolder {
}
