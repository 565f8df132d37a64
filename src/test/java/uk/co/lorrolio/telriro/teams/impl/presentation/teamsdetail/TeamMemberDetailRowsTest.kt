/*
 * Renders the member-detail content inside DojoTheme under a Compose test rule, with a finished
 * state built by hand. It then checks that the two description strings show up as text. No view
 * model or backend is involved. The rows are built from the app's own string and plural resources,
 * so the text the test expects is exactly the text the content receives. The only thing tested is
 * whether those strings reach the rendered tree.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail

import android.app.Application
import android.net.ConnectivityManager
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.lifecycle.MutableLiveData
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.internal.mlkit_vision_barcode.X7_2
import com.ui.dojo.theme.DojoTheme
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import teams.ui.TeamsDetailState
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.activeteammemberdetail.UiLocationEntity
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.activeteammemberdetail.UiRoleEntity

/** J124 (J128): a member's details: the role row and the locations row show the description the view model gives them under their value. */
@RunWith(RobolectricTestRunner::class)
class TeamMemberDetailRowsTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun roleAndLocationRowsShowTheirDescriptions() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val resources = context.resources
        // The rows as the active member's view model builds them for an admin at two locations.
        val rows = listOf(
            UiRoleEntity("Role", "Admin", resources.getString(R.string.global_role_admin_description)),
            UiLocationEntity(
                "Locations",
                resources.getQuantityString(R.plurals.team_active_member_details_location_label, 2, 2),
                resources.getQuantityString(R.plurals.team_active_member_details_role_location_description, 2, "Admin"),
                listOf("loc-1", "loc-2"),
            ),
        )
        // The LiveData holds a single TeamsDetailState with isLoading false, carrying the two rows
        // and the toolbar title.
        val state = MutableLiveData(TeamsDetailState(isLoading = false, uiTeamMemberDetailsItemEntityList = rows, toolBarTitle = "Sam"))
        // The ConnectivityManager comes from Robolectric's application context. The !! fails the
        // test if that service is missing.
        val network = NetworkStateLiveData(context, context.getSystemService(ConnectivityManager::class.java)!!)
        // Both click callbacks do nothing, because the test only reads text and never clicks.
        compose.setContent { DojoTheme { X7_2.d(stateLiveData = state, networkState = network, onItemClick = {}, onBackClick = {}) } }

        // onNodeWithText matches the whole text by default. The node must show the role
        // description exactly, not just contain it.
        compose.onNodeWithText(resources.getString(R.string.global_role_admin_description)).assertExists()
        // Quantity 2 picks the plural form, and "Admin" fills its format argument. This is the
        // same call that built the locations row's description above.
        compose.onNodeWithText(resources.getQuantityString(R.plurals.team_active_member_details_role_location_description, 2, "Admin")).assertExists()
    }
}
