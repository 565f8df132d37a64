/*
 * Immutable snapshot that the edit-role screen renders.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editRole

import app.presets.OnceValue
import app.teams.entity.RolesDescriptionEntity
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CustomerRole

/**
 * The error is an OnceValue whose content the screen sets to null when it reads it; copy() shares
 * that same object, so copies lose the error too.
 */
data class TeamMemberEditRoleState(
    val isLoading: Boolean,
    val roleDescriptions: List<RolesDescriptionEntity>,
    val selectedRole: CustomerRole,
    val locationIds: List<String>,
    val isConfirmationDialogVisible: Boolean,
    val error: OnceValue<Throwable>?
)
