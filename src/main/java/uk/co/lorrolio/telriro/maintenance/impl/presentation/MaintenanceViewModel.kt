package uk.co.lorrolio.telriro.maintenance.impl.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.altalix.analytics.AnalyticsTracker
import dispatchers.DispatcherProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import logging2.Logger2
import maintenancestate.AppAvailableState
import maintenancestate.CheckingState
import maintenancestate.MaintenanceModeState
import maintenancestate.State
import maintenancestate.UpdateRequiredState
import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData
import uk.co.lorrolio.telriro.maintenance.impl.domain.interactor.CheckUnavailableInteractor
import uk.co.lorrolio.telriro.maintenance.impl.domain.interactor.CheckUpdatesInteractor

internal class MaintenanceViewModel(
    private val appUpdateInteractor: CheckUpdatesInteractor,
    private val maintenanceInteractor: CheckUnavailableInteractor,
    @JvmField internal val tracker: AnalyticsTracker,
    internal val dispatcherProvider: DispatcherProvider
) : ViewModel() {

    /**
     * Stays CheckingState until the first check completes.
     */
    internal val mutableState = MutableStateFlow<State>(CheckingState)
    val state = mutableState.asStateFlow()
    @JvmField val events = SingleUpdateLiveData<Event>()
    // region [ Maintenance / App Update ]

    internal suspend fun checkAppUpdates() {
        val updateState = appUpdateInteractor()

        // Update check runs first; when an update is required, maintenance is never checked, so
        // UpdateRequiredState takes priority over MaintenanceModeState.
        when (updateState.isUpdateRequired) {
            true -> {
                Logger2.log("Update is required")
                mutableState.value = UpdateRequiredState
            }

            false -> {
                Logger2.log("Update is not required")
                checkAppUnavailable()
            }
        }
    }

    private suspend fun checkAppUnavailable() {

        when (maintenanceInteractor()) {
            true -> {
                Logger2.log("Setting app in maintenance mode")
                mutableState.value = MaintenanceModeState
            }

            false -> {
                Logger2.log("App is not in maintenance mode")
                mutableState.value = AppAvailableState
            }
        }
    }

    // region [ User Actions ]

    fun onLoad() {
        Logger2.log("Checking maintenance/app update mode")
        // Reset so a repeated onLoad shows the checking state again until the new result replaces
        // the previous one.
        mutableState.value = CheckingState
        // The checks read on the io dispatcher (the interactors switch to it) inside viewModelScope;
        // the result is written on the main thread after the reset above, so it is collected again,
        // and the screen it leads to (maintenance or update) is tracked.
        viewModelScope.launch(dispatcherProvider.main) { MaintenanceViewModelOnLoad1(this@MaintenanceViewModel)() }
    }

    /**
     * The screen's one button: update now while an update is required, otherwise open the web
     * page. Both track the choice and send it as an event.
     */
    fun onButtonClick() {
        MaintenanceStateAction(this, if (mutableState.value == UpdateRequiredState) 0 else 1).invoke()
    }

    // endregion

    // endregion
}
