/*
 * Holds what the location selection screen shows: the location list, a loading or loaded phase,
 * and a one-shot error.
 */
package uk.co.lorrolio.telriro.locations.selection.viewmodel

import app.dorvonex.data.LocationEntity
import app.presets.OnceValue

data class LocationSelectionState(
    val list: List<LocationEntity> = emptyList(),
    val state: UiState = UiState.LOADING,
    val error: OnceValue<Throwable?> = OnceValue(null),
) {
    enum class UiState {
        LOADING,
        LOADED
    }
}
