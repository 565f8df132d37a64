package uk.co.lorrolio.telriro.teams.impl.presentation.teamslist

import app.presets.OnceValue
import app.ui.users.TeamMemberInvite

/**
 * Represents the UI state of the Teams overview screen.
 *
 * @property isLoading True while the screen is loading.
 * @property teamMemberInvites List of team members passed to the UI.
 * @property filterCount Text with number of filters applied.
 * @property error Holds a one-time error passed to the screen.
 * @property canAddMember [Boolean] to mark if the current user can add members.
 * @property canEditRoles [Boolean] to check if the current user can edit team member roles;
 * the settings button is shown only then.
 * @property message Holds a one-time message for the screen.
 */
public data class TeamsListState(
    val isLoading: Boolean,
    val teamMemberInvites: List<TeamMemberInvite>,
    val filterCount: String?,
    val error: OnceValue<Throwable>?,
    val canAddMember: Boolean,
    val canEditRoles: Boolean,
    val message: OnceValue<String>?,
) {
    /** The state the list's view model starts from: [errorFeedback] is the one-off error. */
    constructor(
        isLoading: Boolean,
        teamMemberInvites: List<TeamMemberInvite>,
        filterCount: String?,
        lastUpdatedString: String?,
        canAddMember: Boolean,
        canEditRoles: Boolean,
        errorFeedback: OnceValue<Throwable>?,
    ) : this(
        isLoading = isLoading,
        teamMemberInvites = teamMemberInvites,
        filterCount = filterCount,
        error = errorFeedback,
        canAddMember = canAddMember,
        canEditRoles = canEditRoles,
        message = null,
    )
}
