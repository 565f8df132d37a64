/*
 * Draws the maintenance page for a maintenance state inside a full-size box tagged for tests. The
 * kill-switch and forced-update states share one content layout that differs only in its
 * resources. Each layout's single button calls onButtonClick.
 */
package uk.co.lorrolio.telriro.maintenance.impl.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.ui.dojo.theme.DojoTheme
import maintenancestate.AppAvailableState
import maintenancestate.CheckingState
import maintenancestate.MaintenanceModeState
import maintenancestate.State
import maintenancestate.UpdateRequiredState
import uk.co.lorrolio.telriro.R

/**
 * The maintenance screen for [uiState]: the kill-switch page or the forced-update page, each with
 * one button, in the app's theme. While checking, or once the app is available, nothing is drawn.
 */
@Suppress("FunctionName")
@Composable
internal fun MaintenanceScaffold(uiState: State, onButtonClick: () -> Unit) = DojoTheme {
    // The tagged box is drawn for every state, even when nothing goes inside it.
    Box(modifier = Modifier.fillMaxSize().testTag("maintenance_screen")) {
        when (uiState) {
            // The kill-switch layout uses the maintenance icon, strings and action.
            MaintenanceModeState -> MaintenanceContent(
                iconRes = R.drawable.ic_maintenance,
                titleRes = R.string.maintenance_title,
                messageRes = R.string.maintenance_body,
                buttonRes = R.string.maintenance_action,
                onButtonClick = onButtonClick,
            )

            // Same layout as above, with the forced-update icon and strings.
            UpdateRequiredState -> MaintenanceContent(
                iconRes = R.drawable.ic_update_required,
                titleRes = R.string.force_update_title,
                messageRes = R.string.force_update_body,
                buttonRes = R.string.force_update_action,
                onButtonClick = onButtonClick,
            )

            // Both of these states leave the box empty.
            CheckingState, AppAvailableState -> Unit
        }
    }
}
