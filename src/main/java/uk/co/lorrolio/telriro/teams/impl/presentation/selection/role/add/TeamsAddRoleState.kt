/*
 * Immutable snapshot that the add-role screen renders: a loading flag, the role rows, an optional
 * banner role, and an error wrapped so it is shown only once.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.add

import app.presets.OnceValue
import app.teams.entity.RolesDescriptionEntity as RoleDescriptionEntity
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CustomerRole

data class TeamsAddRoleState(
    val isLoading: Boolean,
    val roleDescriptions: List<RoleDescriptionEntity>,
    val customerRole: CustomerRole?,
    val error: OnceValue<Throwable>?,
)
