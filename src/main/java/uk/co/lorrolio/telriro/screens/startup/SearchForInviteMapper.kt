/*
 * Runs the view model's search of all invites with the stored intent and returns its DataResult
 * unchanged.
 */
package uk.co.lorrolio.telriro.screens.startup

import android.content.Intent
import invite.model.Invite
import outcome.DataResult

internal class SearchForInviteMapper(
    private val viewModel: StartUpViewModel,
    private val intent: Intent?
) {
    suspend operator fun invoke(targetInvite: Invite?): DataResult<*> {
        return viewModel.searchAllInvites(intent)
    }
}
