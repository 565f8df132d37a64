package uk.co.lorrolio.telriro.locationselector.presentation.viewmodel

import location.LocationItem

data class LocationsBottomSheetState(
    val isLoading: Boolean,
    val locations: List<LocationItem>,
    val filteredLocations: List<LocationItem>,
    val searchQuery: String,
    val isInError: Boolean,
) {
    /**
     * Read from the full list, so selections hidden by the current search still count.
     */
    val selectedLocations: List<LocationItem>
        get() = locations.filter { it.isSelected }

    /** The search typed, under the name the sheet's tracking reads. */
    val searchText: String
        get() = searchQuery
}
