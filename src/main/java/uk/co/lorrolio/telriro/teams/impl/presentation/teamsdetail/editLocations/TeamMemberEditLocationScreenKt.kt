/*
 * Draws a team member's edit-locations screen from two sources: the view model's published state
 * (loading, error, dialogs, reset flag, rows) and its separate selectedIds flow. The rows are
 * worked out from both by displayedLocations on each recomposition. Every tap, Reset, Apply and
 * dialog button calls back into the view model, which publishes the next state. The JvmName
 * annotation fixes the JVM class name these functions compile into.
 */
@file:JvmName("TeamMemberEditLocationScreenKt")

package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editLocations

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.google.android.gms.internal.mlkit_vision_barcode.Z6
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.BottomButton
import com.ui.dojo.components.SecondaryNavTopBar
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData
import uk.co.lorrolio.telriro.teams.impl.presentation.selection.location.TeamsLocationConfirmationAlert

/** The edit-locations screen of a team member, without the network state. */
@Composable
fun TeamMemberEditLocationScreen(viewModel: TeamMemberEditLocationViewModel) =
    TeamMemberEditLocationScreen(viewModel, null)

/**
 * Draws the member's location list with the locations they hold selected, Reset (once the
 * selection changed) and Apply, and the two dialogs: a location must be picked, and the
 * confirmation that saves the change.
 */
@Composable
fun TeamMemberEditLocationScreen(viewModel: TeamMemberEditLocationViewModel, networkState: NetworkStateLiveData?) {
    // Nothing is drawn until the first state is published.
    val state = viewModel.stateLiveData.observeAsState().value ?: return
    // Collected apart from the state, so a tap that only changes the selection redraws the rows
    // without a new state.
    val selected by viewModel.selectedIds.collectAsState()
    // Stays null when no network state is passed in, so the scaffold gets no connection state.
    val network = networkState?.observeAsState()?.value
    // The error is handed over only once and then cleared.
    val error = state.error?.let { once -> (once.content as Throwable?).also { once.content = null } }
    val topBar = SecondaryNavTopBar(
        title = stringResource(R.string.team_edit_location_title),
        navigationIcon = AppBarIcon(R.drawable.ic_arrow_back_24_px, false, viewModel::onBackClick, "appbar_back_button", ""),
    )
    // The Apply bottom button goes in as a scaffold argument rather than inside the body, and
    // calls onApplyClick.
    x6_2.a(
        Modifier.testTag("team_edit_location_screen"),
        topBar,
        state.isLoading,
        BottomButton(stringResource(R.string.team_edit_location_apply_action), viewModel::onApplyClick),
        network,
        error,
    ) { _ ->
        Column(Modifier.verticalScroll(rememberScrollState())) {
            if (state.canResetButton) {
                TextButton(onClick = viewModel::onResetClick, modifier = Modifier.testTag("team_edit_location_reset")) {
                    Text(stringResource(R.string.team_edit_location_reset_action))
                }
            }
            // Example: with rows ALL, a and b and selected {a, b}, all three show as selected;
            // with {a}, only a does.
            Z6.a(Modifier, state.displayedLocations(selected), viewModel::onOptionClicked)
        }
        // Both dialogs sit inside the scaffold body after the list and close through
        // onDialogDismissed.
        if (state.isToContinueDialogVisible) {
            TeamsLocationConfirmationAlert(
                onCloseClicked = viewModel::onDialogDismissed,
                modifier = Modifier.testTag("team_edit_location_empty_alert"),
            )
        }
        // Only the confirm button here calls onConfirmationDialogConfirmed; dismissing leaves the
        // selection as it is.
        if (state.isConfirmationDialogVisible) {
            ConfirmationDialog(
                modifier = Modifier.testTag("team_edit_location_confirmation_dialog"),
                title = stringResource(R.string.team_confirm_edit_locations_dialog_title),
                description = stringResource(R.string.team_confirm_edit_locations_dialog_body),
                onDismiss = viewModel::onDialogDismissed,
                onConfirm = viewModel::onConfirmationDialogConfirmed,
                buttonText = stringResource(R.string.team_confirm_edit_locations_confirm_action),
            )
        }
    }
}
