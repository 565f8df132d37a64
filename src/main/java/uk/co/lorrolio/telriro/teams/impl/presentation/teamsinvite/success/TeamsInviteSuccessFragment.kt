/*
 * Shows the confirmation after a team member invite, reading the invitee email, role and invite id
 * from the fragment arguments. The email feeds both the Compose content and the analytics event,
 * and the close action goes to the teams list.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsinvite.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.altalix.analytics.ScreenEvent2
import dagger.hilt.android.AndroidEntryPoint
import com.altalix.analytics.ScreenEvent2 as PlainEvent
import uk.co.lorrolio.telriro.analytics.TrackingCategory
import uk.co.lorrolio.telriro.core.common.ui.base.BaseComposeFragment

@AndroidEntryPoint
internal class TeamsInviteSuccessFragment : Hilt_TeamsInviteSuccessFragment() {

    @JvmField
    val email: Lazy<String> = lazy {
        // Throws IllegalArgumentException on first read if EMAIL is absent; both onCreateView and
        // the analytics event read it, so either can raise it.
        requireNotNull(arguments?.getString(EMAIL))
    }

    private val analyticsScreen by lazy {
        // A missing invite id or role becomes an empty string instead of failing, unlike the
        // email.
        val inviteId = arguments?.getString(INVITE_ID).orEmpty()
        val role = arguments?.getString(ROLE).orEmpty()
        val memberEmail = email.value
        PlainEvent(
            "addTeamMemberSuccess",
            TrackingCategory.TEAM_MEMBERS.trackedValue,
            mapOf(
                "inviteId" to inviteId,
                "memberRole" to role,
                "memberEmail" to memberEmail
            )
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            setContent {
                TeamsInviteSuccessContent(
                    email.value,
                    TeamsInviteSuccessNavigateAction(this@TeamsInviteSuccessFragment)
                )
            }
        }

    /**
     * The event is built on the first call, and the same instance is returned afterwards.
     */
    override fun getAnalyticsEvent(): ScreenEvent2? = analyticsScreen

    companion object {
        const val EMAIL = "EMAIL"
        const val ROLE = "ROLE"
        const val INVITE_ID = "INVITE_ID"
    }
}
