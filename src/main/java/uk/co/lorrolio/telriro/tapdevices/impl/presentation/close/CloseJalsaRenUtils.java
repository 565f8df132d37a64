/*
 * Declares an empty final class with no members or behaviour.
 */
package uk.co.lorrolio.telriro.tapdevices.impl.presentation.close;

public final class CloseJalsaRenUtils {
}
