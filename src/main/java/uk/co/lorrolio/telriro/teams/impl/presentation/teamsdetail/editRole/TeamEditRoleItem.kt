package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editRole

import androidx.compose.runtime.Composable
import app.teams.entity.RolesDescriptionEntity

/** The role option at [index] of a team member's role list; picking it reports [index] to [onClick]. */
@Composable
internal fun TeamEditRoleItem(index: Int, role: RolesDescriptionEntity, onClick: (Int) -> Unit) {
    RoleOption(role) { onClick(index) }
}
