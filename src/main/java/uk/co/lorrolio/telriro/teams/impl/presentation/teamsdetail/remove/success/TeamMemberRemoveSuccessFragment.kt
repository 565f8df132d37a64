/*
 * Shows the success screen after a team member is removed, drawn in Compose and wired to analytics
 * and navigation. The arguments helper, the contact fields and the screen event are all lazy, so
 * nothing reads the navigation arguments until first use. The content's done callback and the
 * system back press both call one method, which tracks ClickedDone and then leaves for the teams
 * list.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.remove.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.analytics.events.ClickedDone
import com.altalix.analytics.ScreenEvent2
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.extensions.navigateToAction

class TeamMemberRemoveSuccessFragment: Hilt_TeamMemberRemoveSuccessFragment() {

    companion object {}

    override fun getAnalyticsEvent(): ScreenEvent2 = screen
    /**
     * Built with index 3, next to the 0 to 2 used by the contact fields, and passed both to the
     * content and to getScreen.
     */
    private val arguments by lazy { TeamMemberRemoveSuccessArguments(this, 3) }

    // The navigation arguments (KEY_CONTACT_ID, KEY_CONTACT_NAME, KEY_CUSTOMER_NAME), read once
    // through TeamMemberRemoveSuccessArguments as its indexes 0 to 2.
    @JvmField
    val contactId: Lazy<String> = lazy { TeamMemberRemoveSuccessArguments(this, 0).invoke() as String }

    @JvmField
    val contactName: Lazy<String> = lazy { TeamMemberRemoveSuccessArguments(this, 1).invoke() as String }

    @JvmField
    val customerName: Lazy<String> = lazy { TeamMemberRemoveSuccessArguments(this, 2).invoke() as String }
    /**
     * Built the first time the analytics event is requested, from the shared arguments object.
     */
    private val screen by lazy { TeamMemberRemoveSuccessArguments.getScreen(arguments, this) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            TeamMemberRemoveSuccessContent(
                args = arguments,
                tracker = tracker,
                navigateToTeamsListFragment = ::navigateToActiveTeamMemberDetail
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tied to viewLifecycleOwner, so the callback is removed along with the view and is not
        // stacked when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            navigateToActiveTeamMemberDetail()
        }
    }

    fun navigateToActiveTeamMemberDetail() {
        tracker.track(ClickedDone)
        findNavController().navigateToAction(R.id.action_teamMemberRemoveSuccessFragment_to_teamsListFragment)
    }

}
