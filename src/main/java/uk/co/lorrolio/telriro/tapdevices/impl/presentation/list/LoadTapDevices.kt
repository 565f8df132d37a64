package uk.co.lorrolio.telriro.tapdevices.impl.presentation.list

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
