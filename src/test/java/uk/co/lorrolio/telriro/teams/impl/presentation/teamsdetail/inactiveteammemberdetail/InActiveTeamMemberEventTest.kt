package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.inactiveteammemberdetail

import androidx.core.os.bundleOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J128: the invited member's screen view names the invite the list opened it with: its id, status and role. */
@RunWith(RobolectricTestRunner::class)
class InActiveTeamMemberEventTest {
    @Test
    fun screenEventNamesTheInvite() {
        val fragment = InActiveTeamMemberFragment()
        // the arguments the teams list opens it with (OpenInActiveTeamMemberDetail)
        fragment.arguments = bundleOf("INVITE_ID" to "inv-9", "role" to "Manager", "status" to "Pending")
        val event = fragment.getAnalyticsEvent()
        assertEquals(mapOf("memberContactId" to "inv-9", "memberStatus" to "Pending", "memberRole" to "Manager"), event.properties)
    }
}
