package uk.co.lorrolio.telriro.tapdevices.impl.presentation.list

import kotlinx.coroutines.CancellationException
import uk.co.lorrolio.telriro.coreentity.extensions.fold

internal suspend fun TapDevicesListViewModel.loadTapDevices() {
    // Failed results and exceptions thrown while collecting both end in handleError.
    try {
        tapDevicesInteractor()
            .collect { result ->
                result.fold(this::handleSuccess, this::handleError)
            }
    } catch (e: CancellationException) {
        // A load that the next resume replaces (onResume cancels it) ends quietly: it is no error.
        throw e
    } catch (t: Exception) {
        handleError(t)
    }
}
