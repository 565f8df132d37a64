/*
 * Declares an empty abstract base type with no members.
 */
package uk.co.lorrolio.telriro.tapdevices.impl.presentation.detail;

public abstract class TapDevicesDetailUiState {

}
