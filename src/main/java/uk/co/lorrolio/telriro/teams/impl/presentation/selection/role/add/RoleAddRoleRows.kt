package uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.add

import androidx.compose.runtime.Composable
import app.teams.entity.RolesDescriptionEntity
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CustomerRole

/** An add-role row whose pick reports only the picked [CustomerRole] to [onSelect]. */
@Composable
@JvmName("TeamsAddRoleItemForRole")
internal fun TeamsAddRoleItem(roleDescription: RolesDescriptionEntity, onSelect: (CustomerRole) -> Unit) {
    TeamsAddRoleItem(
        roleDescription = roleDescription,
        onSelect = { picked: RolesDescriptionEntity -> onSelect(picked.role) },
    )
}

/**
 * The add-role list in the form the scaffold body writes: a pick reports its role to
 * [onItemClick]; [onLearnMoreClick] is the banner's learn-more action.
 */
@Composable
internal fun TeamsAddRoleList(
    state: TeamsAddRoleState,
    onItemClick: (CustomerRole) -> Unit,
    onLearnMoreClick: () -> Unit,
) {
    TeamsAddRoleList(
        uiState = state,
        onSelect = { picked: RolesDescriptionEntity -> onItemClick(picked.role) },
        onBack = onLearnMoreClick,
    )
}
