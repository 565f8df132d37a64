package uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.add

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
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

/** The role banner in the form the list's first item writes: nothing is drawn until the role is known. */
@Composable
internal fun TeamsAddRoleBanner(onLeaveClick: () -> Unit, customerRole: CustomerRole?) {
    customerRole?.let { TeamsAddRoleBanner(onBack = onLeaveClick, customerRole = it) }
}

/** A vertical gap of [height] dp. */
@Composable
internal fun Spacer(height: Int) {
    Spacer(modifier = Modifier.height(height.dp))
}
