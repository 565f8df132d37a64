package uk.co.lorrolio.telriro.tapdevices.impl.presentation.close

/**
 * A screen that shows the error when closing the device
 *
 * @param deviceName tap device name
 * @param locationName location name
 */
internal data class CloseDeviceError(val deviceName: String, val locationName: String) : CloseJalsaRenFragmentModule {
    /**
     * Log output labels this state just "Error", not the class name.
     */
    override fun toString(): String = "Error(deviceName=$deviceName, locationName=$locationName)"
}
