package uk.co.lorrolio.telriro.tapdevices.impl.presentation.close

/**
 * A screen that shows the success after closing the device
 *
 * @param deviceName tap device name
 * @param locationName location name
 */
internal data class CloseDeviceSuccess(val deviceName: String, val locationName: String) : CloseJalsaRenFragmentModule {
    /**
     * Log output labels this state just "Success", not the class name.
     */
    override fun toString(): String = "Success(deviceName=$deviceName, locationName=$locationName)"
}
