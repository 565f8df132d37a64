package app.navigation

import uk.co.lorrolio.telriro.account.api.WelcomeNavigator
import uk.co.lorrolio.telriro.authentication.impl.login.presentation.WelcomeFragment
import uk.co.lorrolio.telriro.invite.impl.InvitesActivity

/**
 * Close action for the invites screen: 0 finishes the task, 1 finishes the activity,
 * anything else hands navigation to the welcome screen of the parent activity.
 */
class InviteCloseAction(
    private val invitesActivity: InvitesActivity,
    private val closeAction: Int
) : () -> Unit {
    override operator fun invoke() {
        // Values other than 0 or 1 require the parent activity to implement WelcomeNavigator,
        // otherwise the cast throws. finishAffinity also closes earlier activities sharing this
        // task affinity.
        when (closeAction) {
            0 -> invitesActivity.finishAffinity()
            1 -> invitesActivity.finish()
            else -> {
                (invitesActivity.parent as WelcomeNavigator).navigateTo(WelcomeFragment())
            }
        }
    }
}
