/*
 * Loads role descriptions once, when the view model is created, and exposes the result as LiveData
 * state. State starts as loading with an empty list; the load's outcome copies it once, clearing
 * isLoading and setting either the list or the error.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamslearnmore

import androidx.lifecycle.viewModelScope
import delegates.LiveDataDelegate
import dispatchers.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.presets.OnceValue
import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData
import uk.co.lorrolio.telriro.core.common.ui.base.BaseViewModel
import uk.co.lorrolio.telriro.teams.impl.domain.interactor.GetRolesDescriptionInteractor

internal class TeamsLearnMoreViewModel @Inject constructor(
    val getRolesDescriptionInteractor: GetRolesDescriptionInteractor,
    dispatcherProvider: DispatcherProvider
) : BaseViewModel() {
    private val stateDelegate = LiveDataDelegate(
        TeamsLearnMoreState(
            isLoading = true,
            roleDescriptions = emptyList(),
            error = null
        )
    )
    val stateLiveData = stateDelegate.liveData
    val events = SingleUpdateLiveData<Any>()

    /** Posted when the screen is closed. */
    val closeEvent = SingleUpdateLiveData<Unit>()

    var state: TeamsLearnMoreState by stateDelegate

    init {
        // Runs on the main dispatcher inside viewModelScope, so the load is cancelled when the
        // view model is cleared.
        viewModelScope.launch(dispatcherProvider.main) {
            val roles = getRolesDescriptionInteractor()
            // On failure the list stays empty and error wraps the throwable's message, which may
            // be null; on success the list becomes it.data and error stays null.
            roles
                .fold(
                    onFailure = {
                        state = state.copy(
                            isLoading = false,
                            error = OnceValue(it.message)
                        )
                    },
                    onSuccess = {
                        state = state.copy(
                            isLoading = false,
                            roleDescriptions = it.data
                        )
                    }
                )
        }
    }
}
