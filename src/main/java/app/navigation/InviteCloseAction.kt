package app.navigation

import uk.co.lorrolio.telriro.invite.impl.InvitesActivity

/**
 * Close action for the invites screen: 0 finishes the task, 1 finishes the activity,
 * anything else (the wrong-account logout) finishes it too: the activity beneath, resumed with
 * nobody signed in, shows its welcome screen.
 */
class InviteCloseAction(
    private val invitesActivity: InvitesActivity,
    private val closeAction: Int
) : () -> Unit {
    override operator fun invoke() {
        // finishAffinity also closes earlier activities sharing this task affinity.
        when (closeAction) {
            0 -> invitesActivity.finishAffinity()
            1 -> invitesActivity.finish()
            else -> {
                invitesActivity.finish()
            }
        }
    }
}
