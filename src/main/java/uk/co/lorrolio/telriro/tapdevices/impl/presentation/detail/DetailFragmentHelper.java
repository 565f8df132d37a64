/*
 * Declares an empty final class with no fields or methods.
 */
package uk.co.lorrolio.telriro.tapdevices.impl.presentation.detail;

public final class DetailFragmentHelper {

}
