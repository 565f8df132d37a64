/*
 * Hosts the inactive team member screen as a Compose view backed by InActiveTeamMemberViewModel.
 * The invite ID from the arguments starts loading in onCreate. The view model's single events go
 * to a NavigationObserver, and back presses go to the view model while the view exists.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.inactiveteammemberdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.compose.runtime.currentComposer
import androidx.fragment.app.viewModels
import app.analytics.events.MemberDetailsView
import com.altalix.analytics.ScreenEvent2
import dagger.hilt.android.AndroidEntryPoint
import uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.activate.NavigationObserver
import uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.editRoles.FragmentContent

@AndroidEntryPoint
class InActiveTeamMemberFragment : Hilt_InActiveTeamMemberFragment() {
    val viewModel by viewModels<InActiveTeamMemberViewModel>()

    /**
     * Falls back to an empty string when there are no arguments or no invite ID, so loadDetails
     * still runs with that value.
     */
    val inviteId: String by lazy {
        arguments?.getString(EXTRA_INVITE_ID) ?: ""
    }

    private val memberDetailsEvent: MemberDetailsView by lazy {
        // The cast throws if the lambda returns anything other than a MemberDetailsView, and
        // because of lazy this happens on first use rather than at construction.
        InActiveTeamMemberLambda(this, 3).invoke() as MemberDetailsView
    }

    override fun getAnalyticsEvent(): ScreenEvent2 = memberDetailsEvent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate rather than onCreateView, so rebuilding the view does not start
        // another load.
        viewModel.loadDetails(inviteId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                FragmentContent(this@InActiveTeamMemberFragment, 4).invoke(currentComposer, 0)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner, so each observer stops when its view is destroyed and a
        // rebuilt view does not leave an old one active.
        viewModel.singleEvent.observe(viewLifecycleOwner, NavigationObserver(this))

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )
    }

    private val backPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.onBackPressed()
            }
        }

    companion object {
        fun newInstance(
            invite_id: String,
            team_role: String
        ): InActiveTeamMemberFragment {
            return InActiveTeamMemberFragment().apply {
                arguments = bundleOf(
                    EXTRA_TEAM_ROLE to team_role,
                    EXTRA_INVITE_ID to invite_id,
                )
            }
        }
    }
}

// The keys the teams list opens this screen with (and InActiveTeamMemberLambda reads).
private const val EXTRA_INVITE_ID = "INVITE_ID"
private const val EXTRA_TEAM_ROLE = "role"
