/*
 * Declares an empty final class with no fields or methods.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.data.factory;

public final class DorvoNexFactory {
}
