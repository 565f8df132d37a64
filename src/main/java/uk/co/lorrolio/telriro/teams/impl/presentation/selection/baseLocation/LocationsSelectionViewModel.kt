package uk.co.lorrolio.telriro.teams.impl.presentation.selection.baseLocation

import androidx.lifecycle.ViewModel
import app.dorvonex.data.LocationEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import app.presets.DateRangePresets
import uk.co.lorrolio.telriro.teams.impl.domain.interactor.GetLocationWithAllInteractor

/**
 * Abstract ViewModel managing the state of location selection.
 * This ViewModel handles selecting/deselecting locations and observing location data.
 * Use this as a base when you just need to select and observe locations.
 */
abstract class LocationsSelectionViewModel(
    val interactor: GetLocationWithAllInteractor
) : ViewModel() {

    /**
     * Flow of currently selected location IDs.
     */
    val selectedIds = MutableStateFlow<Set<String>>(emptySet())

    /**
     * Written by the flow in observeLocations and read by toggleLocation, which may run on another
     * thread. It stays empty until the first load finishes, so choosing "all" before then adds
     * nothing.
     */
    @Volatile
    var allLocationIds = emptySet<String>()

    companion object {
        /**
         * Filters out the special "ALL_LOCATIONS" marker from a set of IDs.
         * This ensures we only work with real locations, not the virtual "all" option.
         *
         * @param ids The set of location IDs to filter
         * @return Filtered list containing only actual location IDs
         */
        @JvmStatic
        fun excludeAllLocation(ids: Set<String>): List<String> {
            // Input is a Set, so the result has no duplicates. Its order follows the set's
            // iteration order.
            return ids.filter { it != DateRangePresets.ALL_LOCATIONS.id }
        }
    }

    /**
     * Public method to get currently selected locations.
     * Returns only real location IDs, not including the virtual "ALL_LOCATIONS" marker.
     */
    fun getSelectedLocations(): List<String> {
        return excludeAllLocation(selectedIds.value).toList()
    }

    /** The picked real location ids, as the invite step reads them. */
    val selectedLocationIds: List<String>
        get() = getSelectedLocations()

    /**
     * Observes all locations with accurate selection states.
     *
     * This combines:
     * 1. Location data loaded from the interactor
     * 2. Current selection state (selectedIds)
     *
     * Handles the "Select All" logic: If all real locations are selected,
     * every item, including "ALL_LOCATIONS", shows as selected.
     *
     * @return Flow emitting list of locations with updated isSelected states
     */
    fun observeLocations(): Flow<List<LocationEntity>> =
        flow {
            val result = interactor()
            // May hold the ALL_LOCATIONS id along with real ones. The "every item selected" check
            // filters it out first. If only that id is present, the filtered list is empty,
            // containsAll is true, and every item shows as selected.
            allLocationIds = result.map { it.id }.toSet()
            emit(result)
        }.combine(selectedIds) { locations, selectedLocations ->
            locations.map { location ->
                if (selectedLocations.containsAll(excludeAllLocation(allLocationIds))) {
                    // Every item shows as selected when all real locations are selected
                    location.copy(isSelected = true)
                } else {
                    // Otherwise check if this specific location is selected
                    location.copy(isSelected = selectedLocations.contains(location.id))
                }
            }
        }

    /**
     * Toggle a location's selection state.
     *
     * Handles three cases:
     * 1. User deselects "ALL_LOCATIONS" → Clear the selection
     * 2. User selects "ALL_LOCATIONS" → Select every known location
     * 3. User toggles individual location → Add/remove from selection
     *
     * @param location The location to toggle
     */
    fun toggleLocation(location: LocationEntity) {
        // Works on a copy, so the StateFlow only sees the result when it is assigned at the end.
        // An assignment equal to the current set emits nothing.
        val selected = selectedIds.value.toMutableSet()

        when {
            // Branches on the displayed isSelected of the tapped item, not on selectedIds. Because
            // of this, "all" shown as selected through containsAll still takes the clear branch.
            location.id == DateRangePresets.ALL_LOCATIONS.id && location.isSelected -> {
                // User wants to deselect all - clear everything
                selected.removeAll(selected)
            }
            location.id == DateRangePresets.ALL_LOCATIONS.id && !location.isSelected -> {
                // User wants to select all - add every known location ID
                selected.addAll(allLocationIds)
            }
            location.isSelected -> {
                // User wants to deselect an individual location
                // First remove the location, then remove the ALL_LOCATIONS marker
                // (can't have "all selected" if not everything is selected)
                selected.remove(location.id)
                // Selecting every location one by one never adds the marker back. The "all" item
                // still shows as selected through the containsAll check in observeLocations.
                selected.remove(DateRangePresets.ALL_LOCATIONS.id)
            }
            else -> {
                // User wants to select an individual location
                selected.add(location.id)
            }
        }

        selectedIds.value = selected
    }
}
