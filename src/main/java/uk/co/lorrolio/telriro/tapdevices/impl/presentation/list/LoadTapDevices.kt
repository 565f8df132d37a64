package uk.co.lorrolio.telriro.tapdevices.impl.presentation.list

import uk.co.lorrolio.telriro.coreentity.extensions.fold

internal suspend fun TapDevicesListViewModel.loadTapDevices() {
    // Failed results and exceptions thrown while collecting both end in handleError.
    try {
        tapDevicesInteractor()
            .collect { result ->
                result.fold(this::handleSuccess, this::handleError)
            }
    } catch (t: Exception) {
        handleError(t)
    }
}
