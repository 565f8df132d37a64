/*
 * Resends the invite. On success, cachedDetails and the screen state are both rebuilt from the
 * returned invite, and any failure goes to handleInviteError.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.inactiveteammemberdetail

import uk.co.lorrolio.telriro.coreentity.extensions.fold

suspend fun InActiveTeamMemberViewModel.handleOnResend(inviteId: String) {
    resendInviteInteractor.resendInvite(inviteId)
        .fold(
            success = { invite ->
                cachedDetails = inviteMapper.map(invite)
                mutableState.value = mapInviteDetails(invite)
            },
            failure = { handleInviteError(it) }
        )
}
