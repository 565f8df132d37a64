/*
 * Declares an empty abstract class with no fields or methods.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.dorvoNexDetails;

public abstract class DorvoNexDetailsBase {
}
