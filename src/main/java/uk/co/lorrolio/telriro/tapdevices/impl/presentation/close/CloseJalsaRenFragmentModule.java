/*
 * Declares an empty interface with no methods, constants or annotations.
 */
package uk.co.lorrolio.telriro.tapdevices.impl.presentation.close;

public interface CloseJalsaRenFragmentModule {
}
