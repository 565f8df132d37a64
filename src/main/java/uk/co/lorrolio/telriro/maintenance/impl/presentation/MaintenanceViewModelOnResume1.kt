/*
 * After the update check, leaves the maintenance screen if the state is checking or available, and
 * stays otherwise.
 */
package uk.co.lorrolio.telriro.maintenance.impl.presentation

import events.ExitMaintenance
import maintenancestate.AppAvailableState
import maintenancestate.CheckingState
import maintenancestate.MaintenanceModeState
import maintenancestate.UpdateRequiredState

internal class MaintenanceViewModelOnResume1(private val viewModel: MaintenanceViewModel) {

    suspend operator fun invoke() {
        viewModel.checkAppUpdates()
        // postValue is needed because this runs off the main thread, and LiveData delivers the
        // posted value on the main thread.
        when (viewModel.mutableState.value) {
            is MaintenanceModeState, is UpdateRequiredState -> Unit
            // The app can be used again, so the maintenance screen is left
            CheckingState, AppAvailableState -> viewModel.events.postValue(ExitMaintenance)
        }
    }
}
