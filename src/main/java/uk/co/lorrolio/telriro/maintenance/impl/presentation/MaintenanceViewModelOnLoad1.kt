/*
 * Runs the update check, then logs an analytics screen event that matches the resulting state.
 * Maintenance mode logs MaintenanceScreen, a required update logs ForceUpdateScreen, and the
 * checking or available states log nothing.
 */
package uk.co.lorrolio.telriro.maintenance.impl.presentation

import maintenancestate.AppAvailableState
import maintenancestate.CheckingState
import maintenancestate.MaintenanceModeState
import maintenancestate.UpdateRequiredState
import app.analytics.events.ForceUpdateScreen
import app.analytics.events.MaintenanceScreen

internal class MaintenanceViewModelOnLoad1(private val viewModel: MaintenanceViewModel) {

    suspend operator fun invoke() {
        viewModel.checkAppUpdates()
            // The state is read only after checkAppUpdates returns, so the event matches the
            // latest result.
            when (viewModel.mutableState.value) {
                CheckingState -> Unit
                MaintenanceModeState -> {
                    viewModel.tracker.track(MaintenanceScreen.SCREEN)
                }

                UpdateRequiredState -> {
                    viewModel.tracker.track(ForceUpdateScreen.SCREEN)
                }

                AppAvailableState -> Unit
            }
    }
}
