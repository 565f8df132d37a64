/*
 * Loads the selectable locations, narrows them with a filter and marks which are selected, then
 * lets callers search the list and change selections. findLocations passes the repository result
 * through the filter, drops the all-locations entry where the selection type does not offer it,
 * applies filterByMetaTags and marks selections. fetchLocations turns that result into callbacks.
 * Every selection change goes through the companion's updateSelection, which keeps the
 * all-locations entry in step with the other entries.
 */
package uk.co.lorrolio.telriro.locationselector.domain

import app.constants.Result as ConstantsHolder
import app.filter.LocationFilter
import app.constants.ErrorResult
import app.constants.SuccessResult
import location.LocationItem
import ui.labels.LocalizedLabels
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.coreentity.extensions.map
import uk.co.lorrolio.telriro.domain.interactor.locations.GetSelectableLocationsInteractor
import uk.co.lorrolio.telriro.locationselector.presentation.model.SelectionType

class GetLocationsInteractor(
    private val locationRepository: GetSelectableLocationsInteractor,
    internal val dispatcher: LocalizedLabels,
) {
    suspend fun findLocations(
        locationIds: List<String>?,
        locationFilter: LocationFilter,
        selectionType: SelectionType,
    ): ConstantsHolder<List<LocationItem>, Throwable> {
        // A null id list means only the all-locations entry is preselected.
        val selectedLocationsIds = locationIds ?: listOf(allLocationsId)
        val findLocations = locationRepository.getLocations()
            .map { result -> locationFilter.apply(result.orEmpty()) }
            // The "all locations" entry is only offered by the *_WITH_ALL selection types
            .map { locations ->
                if (selectionType == SelectionType.SINGLE_WITH_ALL || selectionType == SelectionType.MULTI_WITH_ALL) {
                    locations
                } else {
                    locations.filter { it.id != allLocationsId }
                }
            }
            .map { locations ->
                dispatcher.filterByMetaTags(locations).map { it.copy(isSelected = it.id in selectedLocationsIds) }
            }

        // True when at least one entry ended up selected; a failed load gives null here and counts
        // as false. Example: null ids with SINGLE drops the all entry, so nothing matches and the
        // fallback below selects every location.
        val isSelectedAllLocations = findLocations.getOrNull()?.any { it.isSelected } ?: false
        return if (isSelectedAllLocations) findLocations
        // Nothing selected: fall back to selecting every location
        else findLocations.map { updateSelection(it, allLocationsId, SelectionType.MULTI) }
    }

    /**
     * Loads the sheet's locations with [storeTypes] preselected, and hands them to [onResult], or
     * the failure to [onError].
     */
    suspend fun fetchLocations(
        storeTypes: List<LocationItem>?,
        filter: LocationFilter,
        selectionType: SelectionType = SelectionType.SINGLE_WITH_ALL,
        onResult: (List<LocationItem>) -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        // A null storeTypes list stays null, so findLocations preselects the all-locations entry.
        when (val result = findLocations(storeTypes?.map { it.id }, filter, selectionType)) {
            is SuccessResult -> onResult(result.data)
            is ErrorResult -> onError(result.error)
        }
    }

    /**
     * The locations whose title or subtitle contains [searchQuery] (any case); a blank query keeps
     * them all.
     */
    fun filterLocations(
        locations: List<LocationItem>,
        searchQuery: String,
        isLiveData: Boolean,
    ): List<LocationItem> =
        if (searchQuery.isBlank()) {
            locations
        } else {
            // An entry with a null subtitle matches only through its title.
            locations.filter {
                it.title.contains(searchQuery, ignoreCase = true) ||
                    it.subtitle?.contains(searchQuery, ignoreCase = true) == true
            }
        }

    /** The companion's updateSelection, for callers holding the interactor. */
    @JvmName("updateSelectionOf")
    fun updateSelection(
        locations: List<LocationItem>,
        locationId: String,
        selectionType: SelectionType,
    ): List<LocationItem> = Companion.updateSelection(locations, locationId, selectionType)

    companion object {
        // Id of the synthetic all-locations entry. findLocations uses it as the default selection,
        // and updateSelection toggles or recomputes it.
        private const val allLocationsId = "id-all-locations"

        @JvmStatic
        fun updateSelection(
            locations: List<LocationItem>,
            locationId: String,
            selectionType: SelectionType,
        ): List<LocationItem> {
            var currentLocations = locations

            // Single modes select exactly the entry with locationId and clear the rest, so an
            // unknown id clears everything.
            if (selectionType == SelectionType.SINGLE || selectionType == SelectionType.SINGLE_WITH_ALL) {
                currentLocations = currentLocations.map { it.copy(isSelected = it.id == locationId) }
            } else if (locationId == allLocationsId) {
                // If the all entry is missing, it counts as not selected, so this tap selects
                // every entry. Otherwise every entry takes the inverse of the all entry's current
                // state.
                val isAllSelected =
                    currentLocations.firstOrNull { it.id == allLocationsId }?.isSelected ?: false
                currentLocations = currentLocations.map { it.copy(isSelected = !isAllSelected) }
            } else {
                currentLocations = currentLocations.map {
                    it.copy(isSelected = if (it.id == locationId) !it.isSelected else it.isSelected)
                }
                // After one entry is toggled, the all entry is selected only if every other entry
                // is selected, or if there are no other entries. Example: with [all, A selected,
                // B], tapping B selects all; tapping A after that clears it.
                if (currentLocations.isNotEmpty() && currentLocations.any { it.id == allLocationsId }) {
                    val otherLocations = currentLocations.filter { it.id != allLocationsId }
                    val isSelectedAll =
                        otherLocations.isEmpty() || otherLocations.all { it.isSelected }
                    currentLocations = currentLocations.map {
                        if (it.id == allLocationsId) it.copy(isSelected = isSelectedAll) else it
                    }
                }
            }
            return currentLocations
        }
    }
}
