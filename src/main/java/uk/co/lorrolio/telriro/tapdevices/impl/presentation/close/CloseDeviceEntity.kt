/*
 * Carries the location and terminal ids and display names of a device to close; Serializable so a
 * Bundle can hold it.
 */
package uk.co.lorrolio.telriro.tapdevices.impl.presentation.close

import java.io.Serializable

data class CloseDeviceEntity(
    val locationId: String,
    val terminalId: String,
    val locationName: String,
    val deviceName: String,
) : Serializable
