package uk.co.lorrolio.telriro.tapdevices.impl.presentation.detail

/** Leave the device details (the back button). */
object NavigateToHomePage : TapDevicesDetailUiState()
