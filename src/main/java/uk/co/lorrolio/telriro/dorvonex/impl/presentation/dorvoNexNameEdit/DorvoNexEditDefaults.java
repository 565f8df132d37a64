/*
 * Final class with no fields or methods, so it holds no state.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.dorvoNexNameEdit;

public final class DorvoNexEditDefaults {
}
