/*
 * Immutable snapshot of the edit-locations screen; the view model swaps in a copy() on each change
 * instead of mutating fields.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editLocations

import app.presets.OnceValue
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CustomerRole

/**
 * Both dialog flags are cleared together whenever either dialog is dismissed.
 */
data class TeamMemberEditLocationState(
    val isLoading: Boolean,
    val locations: List<BaseLocationState>,
    val teamMemberRole: CustomerRole,
    val error: OnceValue<Any>?,
    val canResetButton: Boolean,
    val isToContinueDialogVisible: Boolean,
    val isConfirmationDialogVisible: Boolean,
)
