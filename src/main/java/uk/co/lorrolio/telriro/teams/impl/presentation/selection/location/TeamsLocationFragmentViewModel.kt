/*
 * Holds the location-selection screen's state and its one-shot navigation events. State starts out
 * loading with no locations, and a coroutine on the main dispatcher runs the loading block with
 * this view model and the interactor. Back posts LocationSelectionEmpty to screenState. Next posts
 * an OpenTeamsInvite carrying the inherited selectedLocationIds, or, if none are selected, sets
 * the continue-dialog flag until onDialogDismissed clears it.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.selection.location

import androidx.lifecycle.viewModelScope

import delegate.LiveDataDelegate
import dispatchers.DispatcherProvider
import app.presets.OnceValue

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData
import uk.co.lorrolio.telriro.teams.impl.domain.interactor.GetLocationWithAllInteractor
import uk.co.lorrolio.telriro.teams.impl.presentation.selection.baseLocation.LocationsSelectionViewModel

internal class TeamsLocationFragmentViewModel(
    getLocationWithAllInteractor: GetLocationWithAllInteractor,
    dispatcherProvider: DispatcherProvider
) : LocationsSelectionViewModel(getLocationWithAllInteractor) {

    /**
     * The initial state shows loading and an empty list, so the screen has something to draw
     * before any result arrives.
     */
    private val stateDelegate = LiveDataDelegate(
        TeamsLocationState(
            isLoading = true,
            locations = emptyList(),
            error = null,
            showToContinueDialog = false
        )
    )
    val stateLiveData = stateDelegate.liveData

    // Reads and writes go through the delegate, which publishes every new state to stateLiveData
    internal var state by stateDelegate

    val screenState = SingleUpdateLiveData<LocationSelectionItem>()

    init {
        viewModelScope.launch(Dispatchers.Main, block = LoadLocationsBlock(this@TeamsLocationFragmentViewModel, getLocationWithAllInteractor))
    }

    fun onBackClick() {
        screenState.value = LocationSelectionEmpty.INSTANCE
    }

    /**
     * With ids [a, b] selected, this posts OpenTeamsInvite([a, b]). With none selected, no
     * navigation happens and only the dialog flag changes.
     */
    fun onNextClicked() {
        if (selectedLocationIds.isNotEmpty()) {
            screenState.value = OpenTeamsInvite(selectedLocationIds)
        } else {
            state = state.copy(showToContinueDialog = true)
        }
    }

    fun onDialogDismissed() {
        state = state.copy(showToContinueDialog = false)
    }
}
