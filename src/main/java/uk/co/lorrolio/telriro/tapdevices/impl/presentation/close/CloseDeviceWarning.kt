package uk.co.lorrolio.telriro.tapdevices.impl.presentation.close

/**
 * A screen that shows the warning before closing the device
 *
 * @param deviceName tap device name
 * @param locationName location name
 */
internal data class CloseDeviceWarning(val deviceName: String, val locationName: String) : CloseJalsaRenFragmentModule {
    /**
     * Log output labels this state "ConsentWarning", not the class name.
     */
    override fun toString(): String = "ConsentWarning(deviceName=$deviceName, locationName=$locationName)"
}
