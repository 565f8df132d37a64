/*
 * Holds what the edit-roles screen draws: a loading flag, the role list and an optional one-shot
 * error.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.editRoles

import app.presets.OnceValue
import app.teams.entity.RolesDescriptionEntity

data class TeamsEditRolesState(
    val isLoading: Boolean,
    val roleDescriptions: List<RolesDescriptionEntity>,
    val error: OnceValue<Throwable>?
)
