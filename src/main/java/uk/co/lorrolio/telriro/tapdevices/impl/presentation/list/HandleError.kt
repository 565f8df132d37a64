/*
 * Stops loading and keeps the error in a OnceValue in the list state.
 */
package uk.co.lorrolio.telriro.tapdevices.impl.presentation.list

import app.presets.OnceValue

internal fun TapDevicesListViewModel.handleError(error: Throwable) {
    val tapDevicesListState: TapDevicesListState2 = state
    state = tapDevicesListState.copy(isLoading = false,
        error = OnceValue(error)
    )
}
