package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.viewLocations

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.presets.OnceValue
import dispatchers.DispatcherProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData
import uk.co.lorrolio.telriro.domain.interactor.locations.GetSelectableLocationsInteractor

/** The view model under the names the fragment and its helpers use. */
typealias TeamsViewLocationFragmentViewModel = ViewLocationsViewModel
typealias TeamsViewLocationViewModel = ViewLocationsViewModel

/** The team member's locations screen: loading, the location rows, an error shown once. */
data class TeamsViewLocationState(
    val isLoading: Boolean = true,
    val locations: List<UiViewLocationItemEntity> = emptyList(),
    val error: OnceValue<Throwable>? = null,
)

/** The screen's one-off events. */
sealed interface TeamsViewLocationEvents {
    class NavigationSingleton(val value: Any) : TeamsViewLocationEvents
    object CloseScreensSingleton : TeamsViewLocationEvents
}

/**
 * Shows the names of the locations a team member can use. The ids come in the navigation argument
 * "locationIds"; their names are read from the cached locations of the selected customer.
 */
class ViewLocationsViewModel(
    private val interactor: GetSelectableLocationsInteractor,
    private val dispatcherProvider: DispatcherProvider,
    handle: SavedStateHandle,
) : ViewModel() {
    private val locationIds: List<String> =
        handle.get<Array<String>>("locationIds")?.toList() ?: emptyList()

    private val mutableState = MutableStateFlow(TeamsViewLocationState())
    val uiState: StateFlow<TeamsViewLocationState> = mutableState

    var state: TeamsViewLocationState
        get() = mutableState.value
        set(value) {
            mutableState.value = value
        }

    val events = SingleUpdateLiveData<TeamsViewLocationEvents>()

    /** The team member's locations, as rows. */
    val locationsInteractor = TeamMemberLocations()

    /** The names of the team member's locations. */
    inner class TeamMemberLocations {
        fun observeLocations(): Flow<List<UiViewLocationItemEntity>?> = flow {
            val locations = interactor.getAllCachedLocations()
            emit(
                locations
                    .filter { it.id in locationIds }
                    .map { UiViewLocationItemEntity(name = it.displayName()) },
            )
        }
    }

    init {
        viewModelScope.launch(dispatcherProvider.main) {
            TeamsViewLocationFragmentViewModelCollector(this@ViewLocationsViewModel).run()
        }
    }

    fun onRolesLoaded(locations: List<UiViewLocationItemEntity>?) {
        state = state.copy(isLoading = false, locations = locations.orEmpty())
    }

    fun onCloseClick() {
        events.value = TeamsViewLocationEvents.CloseScreensSingleton
    }
}
