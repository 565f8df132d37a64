package uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.editRoles

import androidx.compose.runtime.Composable
import app.teams.entity.RolesDescriptionEntity

/** The role row at [index] of the edit-roles list; picking it reports [index] to [onClick]. */
@Composable
internal fun TeamMemberRoleItem(index: Int, role: RolesDescriptionEntity, onClick: (Int) -> Unit) {
    RoleItem(role = role, onSelect = { _: RolesDescriptionEntity -> onClick(index) })
}
