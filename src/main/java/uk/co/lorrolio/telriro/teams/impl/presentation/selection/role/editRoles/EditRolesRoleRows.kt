package uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.editRoles

import androidx.compose.runtime.Composable
import app.teams.entity.RolesDescriptionEntity
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CustomerRole

/** A role row whose pick reports only the picked [CustomerRole] to [onSelect]. */
@Composable
@JvmName("RoleItemForRole")
internal fun RoleItem(role: RolesDescriptionEntity, onSelect: (CustomerRole) -> Unit) {
    RoleItem(role = role, onSelect = { picked: RolesDescriptionEntity -> onSelect(picked.role) })
}

/** The edit-roles body: one row per role of [state]; a pick reports its role to [onItemClicked]. */
@Composable
internal fun Content(state: TeamsEditRolesState, onItemClicked: (CustomerRole) -> Unit) {
    RoleList(state = state, onSelect = { picked -> onItemClicked(picked.role) })
}
