/*
 * Renders LearnMoreScreen under Robolectric with a hand-built TeamsLearnMoreState and checks that
 * a role's learnMoreDescription appears as on-screen text, with no view model or backend involved.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamslearnmore

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import app.teams.entity.RolesDescriptionEntity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CustomerRole

/** J123: the roles page shows, under each role, its learn-more text (what the role may do). */
@RunWith(RobolectricTestRunner::class)
class LearnMoreScreenTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun eachRoleShowsItsLearnMoreText() {
        val staff = RolesDescriptionEntity(CustomerRole.Staff, "Takes payments", learnMoreDescription = "Staff can take payments and refunds")
        // The trailing lambda is empty, so the test covers rendering only and no callback the
        // screen may invoke.
        compose.setContent { LearnMoreScreen(TeamsLearnMoreState(false, listOf(staff), null)) {} }

        compose.onNodeWithText("Staff can take payments and refunds").assertExists()
    }
}
