/*
 * Sends start-up invite handling one of two ways. If the intent's data URI ends in the invite
 * applink segment, that segment is searched as a single invite; otherwise every invite is
 * searched.
 */
package uk.co.lorrolio.telriro.screens.startup

import android.content.Intent
import uk.co.lorrolio.telriro.coredeeplink.api.DeeplinkPath

/**
 * Searches for the invite named by an invite deep link, otherwise searches all invites.
 */
internal class CheckInvites(
    private val viewModel: StartUpViewModel,
    private val intent: Intent?
) {
    suspend operator fun invoke() {
        val data = intent?.data
        if (data != null) {
            val pathSegments = data.pathSegments
            // Slashes are stripped from the applink path so that it can be compared with one path
            // segment. For example, "/x/" becomes "x".
            if (pathSegments.isNotEmpty() && pathSegments.last() == DeeplinkPath.Invite.applinkPath?.replace("/", "")) {
                viewModel.searchForInvite(data.lastPathSegment, intent)
                return
            }
        }
        viewModel.searchAllInvites(intent)
    }
}
