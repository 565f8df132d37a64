/*
 * The close action for the edit-role screen, callable as a no-argument function bound to the view
 * model's onCloseClick.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editRole

import app.functions.BoundFunctionReference

class TeamMemberEditRoleCloseClick(
    private val viewModel: TeamMemberEditRoleViewModel
) : BoundFunctionReference(
    0,
    viewModel,
    TeamMemberEditRoleViewModel::class.java,
    "onCloseClick",
    "onCloseClick()V",
    0
), Function0<Unit> by {
    /**
     * Posts EditRoleDefaults.instance to navigationEvents and leaves the state as it is.
     */
    viewModel.navigationEvents.value = EditRoleDefaults.instance
}
