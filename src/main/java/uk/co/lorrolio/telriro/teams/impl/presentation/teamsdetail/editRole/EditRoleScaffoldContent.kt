/*
 * Draws the edit-role scaffold body from a fixed TeamMemberEditRoleState: the role list always,
 * and the confirmation dialog only while the state flags it. User actions reach the view model
 * through small handler objects, so this class only reads state and never changes it. Showing a
 * new state needs a new instance. The padding, density and changed arguments are not read.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editRole

import androidx.compose.foundation.layout.ColumnScope as p_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.unit.DensityCompat
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editLocations.ConfirmationDialog

class EditRoleScaffoldContent(
    private val state: TeamMemberEditRoleState,
    private val viewModel: TeamMemberEditRoleViewModel
) : Function4<p_2, DensityCompat, Composer, Int, Unit> {

    override operator fun invoke(
        paddingValues: p_2,
        density: DensityCompat,
        composer: Composer,
        changed: Int
    ) = composeItem(composer) {
        // Because remember is keyed on viewModel, one click handler is kept across recompositions,
        // so RoleLocations gets a stable callback until the view model changes.
        RoleLocations(
            state = state,
            onSelect = remember(viewModel) { TeamMemberEditRoleItemClick(viewModel) }
        )

        // The body text formats state.selectedRole. Dismiss hides the dialog, and confirm starts
        // the confirmed action in the view model.
        if (state.isConfirmationDialogVisible) {
            ConfirmationDialog(
                modifier = Modifier.testTag("edit_role_confirm_alert"),
                title = stringResource(id = R.string.team_cancel_invite_dialog_title),
                description = stringResource(
                    id = R.string.team_confirm_edit_role_dialog_body,
                    state.selectedRole
                ),
                onDismiss = remember(viewModel) { TeamMemberEditRoleDialogDismiss(viewModel) },
                onConfirm = remember(viewModel) { TeamMemberEditRoleConfirmClick(viewModel) },
                buttonText = stringResource(id = R.string.team_edit_cancel_action),
            )
        }
    }
}
