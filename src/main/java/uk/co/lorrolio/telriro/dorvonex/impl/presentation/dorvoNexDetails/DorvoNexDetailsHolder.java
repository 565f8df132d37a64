/*
 * Declares an empty final class that holds no fields or methods.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.dorvoNexDetails;

public final class DorvoNexDetailsHolder {

}
