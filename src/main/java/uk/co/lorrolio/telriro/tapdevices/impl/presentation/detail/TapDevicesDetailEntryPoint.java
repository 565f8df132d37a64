/*
 * Empty interface to which the detail fragment's generated component is cast during injection.
 */
package uk.co.lorrolio.telriro.tapdevices.impl.presentation.detail;

public interface TapDevicesDetailEntryPoint {
}
