/*
 * A TapDevicesDetailUiState case whose only data is the CloseDeviceEntity for the close-device
 * screen.
 */
package uk.co.lorrolio.telriro.tapdevices.impl.presentation.detail

import uk.co.lorrolio.telriro.tapdevices.impl.presentation.close.CloseDeviceEntity

data class NavigateToCloseDevice(
    val deviceDetails: CloseDeviceEntity
) : TapDevicesDetailUiState()
