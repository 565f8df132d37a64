/*
 * Cancels the invite. A successful result rebuilds cachedDetails and the screen state from the
 * returned invite, while a failure goes to handleInviteError.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.inactiveteammemberdetail

import uk.co.lorrolio.telriro.coreentity.extensions.fold

suspend fun InActiveTeamMemberViewModel.onDialogConfirmClicked(inviteId: String) {
    cancelInviteInteractor.cancelInvite(inviteId)
        .fold(
            success = { invite ->
                cachedDetails = inviteMapper.map(invite)
                mutableState.value = mapInviteDetails(invite)
            },
            failure = { handleInviteError(it) }
        )
}
