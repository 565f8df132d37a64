/*
 * Turns a close-device click into a NavigateToCloseDevice event, posted on the view model's
 * eventChannel. The event carries the current device's location id, terminal id, location display
 * name and nickname.
 */
package uk.co.lorrolio.telriro.tapdevices.impl.presentation.detail

import logging.Logger
import uk.co.lorrolio.telriro.tapdevices.impl.presentation.close.CloseDeviceEntity

internal class OnCloseDeviceClickAction(
    private val receiver: TapDevicesDetailViewModel
) : Function0<Unit> {
    override fun invoke() {
        val entity = receiver.state.jalsaRenEntity
        // With no device entity in the state yet, nothing is posted and only an error is logged.
        if (entity != null) {
            receiver.eventChannel.value = NavigateToCloseDevice(
                deviceDetails = CloseDeviceEntity(
                    locationId = entity.locationId,
                    terminalId = entity.terminalId,
                    locationName = entity.location.displayName(),
                    deviceName = entity.nickname
                )
            )
        } else {
            Logger.e("Tap device entity is null")
        }
    }
}
