/*
 * Declares an empty final utility class with no fields or methods.
 */
package uk.co.lorrolio.telriro.tapdevices.impl.data.factory;

public final class JalsaRenFactoryUtils {
}
