package uk.co.lorrolio.telriro.tapdevices.impl.presentation.close

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import result.Failure
import result.Success
import uk.co.lorrolio.telriro.tapdevices.impl.data.JalsaRenRepoImpl

private class CloseJalsaRenScreenOnCloseDevice(
    private val receiver: CloseJalsaRenViewModel,
) : () -> Unit {
    @Suppress("TooGenericExceptionCaught")
    override fun invoke() {
        // Clears any earlier error or success state before the new request starts.
        receiver.mutableState.value = CloseDeviceInitialState
        receiver.viewModelScope.launch {
            val terminalId = receiver.deviceDetails.terminalId
            val locationId = receiver.deviceDetails.locationId
            // The cast throws unless the wrapped repository is a JalsaRenRepoImpl. Location id is
            // passed before terminal id.
            var result = (receiver.repository.wrapped as JalsaRenRepoImpl)
                .closeDevice(locationId, terminalId)
            // A throwing failure handler turns the result into a failure before the success handler runs
            try {
                when (result) {
                    is Success -> Unit
                    is Failure -> receiver.mutableState.value = CloseDeviceErrorState(
                        receiver.deviceDetails.deviceName,
                        receiver.deviceDetails.locationName,
                    )
                }
            } catch (e: Throwable) {
                result = Failure(e, true)
            }
            try {
                // Only a Success that got through the first handler unchanged reaches the success
                // state.
                when (result) {
                    is Success -> receiver.mutableState.value = CloseDeviceSuccessState(
                        receiver.deviceDetails.deviceName,
                        receiver.deviceDetails.locationName,
                    )
                    is Failure -> Unit
                }
            } catch (e: Throwable) {
                Failure(e, true)
            }
        }
    }
}

/** Closes the device: the close screen's button. */
internal fun CloseJalsaRenViewModel.closeDevice() = CloseJalsaRenScreenOnCloseDevice(this).invoke()
