/*
 * Holds the state of a location picker sheet and answers its callbacks. fetchLocations asks the
 * interactor for locations and stores the result, filtered by the current query. Search text goes
 * through a shared flow whose collector, started at construction, refilters the full list.
 * Selections update both the full and the filtered list. Tracking events fire only once
 * trackingDetails is set, so it should be assigned before fetchLocations or any callback runs.
 * Each change replaces the state with a copy rather than changing it in place.
 */
package uk.co.lorrolio.telriro.locationselector.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.events.LocationBottomSheetApply
import app.analytics.events.LocationsBottomSheetOpened
import app.analytics.events.LocationsBottomSheetScreen
import app.analytics.events.LocationsBottomSheetSearchCanceled
import app.analytics.events.LocationsBottomSheetSelectedLocation
import location.LocationItem
import locationfilter.LocationFilter
import com.altalix.analytics.AnalyticsTracker
import com.google.android.gms.measurement.internal.y_2
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import tracking.TrackingDetails
import uk.co.lorrolio.telriro.locationselector.domain.GetLocationsInteractor
import uk.co.lorrolio.telriro.locationselector.presentation.model.SelectionType
import uk.co.lorrolio.telriro.locationselector.presentation.screen.LocationSelectorCallbacks
import uk.co.lorrolio.telriro.locationselector.presentation.screen.applyScreenInfo

class LocationsBottomSheetViewModel(
    private val locationFilter: GetLocationsInteractor,
    private val firebaseAnalytics: y_2,
    private val tracker: AnalyticsTracker
) : ViewModel(), LocationSelectorCallbacks {

    /**
     * Starts in loading with empty lists and an empty query, so the sheet shows loading until the
     * first fetch answers.
     */
    private val mutableState = MutableStateFlow(
        LocationsBottomSheetState(
            isLoading = true,
            locations = listOf(),
            filteredLocations = listOf(),
            searchQuery = "",
            isInError = false
        )
    )

    /**
     * While null, every tracking call below is skipped.
     */
    var trackingDetails: TrackingDetails? = null

    val state = mutableState

    /**
     * A shared flow with no replay drops values emitted while nothing collects, so the collector
     * must already be running.
     */
    private val searchQueries = MutableSharedFlow<String>()

    /**
     * Passed to both fetchLocations and updateSelection, so it must be set before loading for the
     * preselection to follow it.
     */
    var selectionType = SelectionType.SINGLE_WITH_ALL

    init {
        // Started here so no query emitted by onSearchChanged is lost.
        observeSearch()
    }

    private fun observeSearch() {
        viewModelScope.launch {
            // Each query refilters the full locations list, not the previous filtered one, so
            // clearing the query brings every location back, and it resets any error flag.
            searchQueries.collect { searchQuery ->
                mutableState.value = state.value.copy(
                    isInError = false,
                    searchQuery = searchQuery,
                    filteredLocations = locationFilter.filterLocations(state.value.locations, searchQuery, false)
                )
            }
        }
    }

    /**
     * The result callback keeps the search active: it refilters the new list with the stored
     * query. An error empties only the filtered list and leaves the previous locations in place.
     */
    fun fetchLocations(
        storeTypes: List<LocationItem>?,
        filter: LocationFilter
    ) {
        // Set before the launch so the sheet shows loading at once, even if the fetch answers
        // later.
        mutableState.value = mutableState.value.copy(isLoading = true, isInError = false)
        // The opened event and the screen view are sent once per fetch, not once per sheet.
        trackingDetails?.let { details ->
            tracker.track(LocationsBottomSheetOpened(details.category))
            tracker.trackScreen(LocationsBottomSheetScreen(details.category, details.screenName))
        }
        viewModelScope.launch {
            locationFilter.fetchLocations(
                storeTypes = storeTypes,
                filter = filter,
                selectionType = selectionType,
                onResult = {
                    mutableState.value = mutableState.value.copy(
                        isLoading = false,
                        isInError = false,
                        locations = it,
                        filteredLocations = locationFilter.filterLocations(
                            locations = it,
                            searchQuery = state.value.searchQuery,
                            isLiveData = false
                        )
                    )
                },
                onError = {
                    mutableState.value = mutableState.value.copy(
                        isLoading = false,
                        isInError = true,
                        filteredLocations = listOf()
                    )
                }
            )
        }
    }

    override fun onLocationSelected(locationId: String) {
        // Looks only among visible entries, so an id filtered out by the search is ignored without
        // any tracking or state change.
        val location = state.value.filteredLocations.firstOrNull { it.id == locationId } ?: return
        // The "all locations" entry is reported under its own tracking id
        val trackedId = if (location.id == "id-all-locations") "allLocations" else location.id
        // Needs both the details and their category, otherwise nothing is tracked.
        trackingDetails?.let { details ->
            details.category?.let { category ->
                tracker.track(LocationsBottomSheetSelectedLocation(
                    locationName = location.name,
                    locationId = trackedId,
                    searchQuery = mutableState.value.searchQuery,
                    category = category
                ))
            }
        }
        // Both lists are updated with the same id, so the visible list and the full list, which
        // selectedLocations reads, stay in step.
        val locations =
            locationFilter.updateSelection(state.value.locations, locationId, selectionType)
        val filteredLocations =
            locationFilter.updateSelection(state.value.filteredLocations, locationId, selectionType)
        mutableState.value = state.value.copy(
            isLoading = false,
            locations = locations,
            filteredLocations = filteredLocations
        )
    }

    override fun onSearchChanged(query: String) {
        // emit suspends, so it runs in a coroutine and the filtering happens later in the
        // collector.
        viewModelScope.launch {
            searchQueries.emit(query)
        }
    }

    override fun onRetry() {
        // Reports the query being dropped and how many results it had, before the search is
        // cleared.
        trackingDetails?.let { details ->
            details.category?.let { category ->
                tracker.track(LocationsBottomSheetSearchCanceled(
                    searchQuery = state.value.searchQuery,
                    numberOfResults = state.value.filteredLocations.size,
                    category = category
                ))
            }
        }
        // An empty query goes through the same collector and restores the unfiltered list.
        onSearchChanged("")
    }

    override fun onClose() {
        // Commas are removed from each name before joining, so "Leeds, North" and "York" give
        // "Leeds North,York" and the separator stays unambiguous.
        trackingDetails?.let { details ->
            tracker.track(LocationBottomSheetApply(
                label = details.label,
                selectionName = state.value.selectedLocations
                    .joinToString(",") { it.name.replace(",", "") },
                searchQuery = mutableState.value.searchQuery,
                category = details.category
            ))
        }
    }

    /** The tracking details under the name the sheet's screen code uses. */
    var screenInfo: TrackingDetails?
        get() = trackingDetails
        set(value) {
            // Writes the same field trackingDetails uses, so either name turns tracking on.
            trackingDetails = value
        }

    val analytics: AnalyticsTracker
        get() = tracker

    /**
     * Loads the sheet's locations with the locations of [selectedLocationIds] preselected; with no
     * [filter], every location is offered.
     */
    fun loadLocations(selectedLocationIds: List<String>?, filter: LocationFilter?) =
        fetchLocations(
            selectedLocationIds?.map { LocationItem(id = it, title = it, subtitle = null, isSelected = true) },
            filter ?: app.location3.LocationFilter(0),
        )

    /** The sheet's state, under the name its screen collects. */
    val uiState: StateFlow<LocationsBottomSheetState>
        get() = state

    /** Sets the tracking details and selection type the sheet was opened with. */
    fun init(trackingDetails: TrackingDetails?, selectionType: SelectionType) =
        applyScreenInfo(this, trackingDetails, selectionType)
}
