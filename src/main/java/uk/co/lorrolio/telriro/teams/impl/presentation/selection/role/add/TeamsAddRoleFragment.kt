package uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.add

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.analytics.events.AddTeamMemberView
import dagger.hilt.android.AndroidEntryPoint
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.ui.base.BaseComposeFragment
import uk.co.lorrolio.telriro.core.extensions.navigateToAction

/**
 * The teams add role fragment.
 */
@AndroidEntryPoint
internal class TeamsAddRoleFragment : BaseComposeFragment() {
    private val viewModel: TeamsAddRoleFragmentViewModel by viewModels()

    override fun getAnalyticsEvent() = AddTeamMemberView.instance
    override fun navigateBack() {
        // A missing arguments bundle or a false flag falls back to popping the back stack.
        // Arriving from the homepage instead navigates explicitly to the team list and passes the
        // flag on.
        if (arguments?.getBoolean("IS_FROM_HOMEPAGE") == true) {
            navigateToAction(
                findNavController(),
                R.id.action_teamsRoleFragment_to_teamsListFragment,
                bundleOf("IS_FROM_HOMEPAGE" to true)
            )
        } else {
            findNavController().navigateUp()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                Content()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner so navigation events stop once the view is destroyed, even
        // while the fragment itself survives.
        viewModel.navigationEvents.observe(viewLifecycleOwner, ::navigate)
    }

    @Composable
    private fun Content() {
        // Each new uiState emission recomposes the screen.
        val uiState by viewModel.uiState.collectAsState()
        TeamMemberAddScreen(uiState) {
            viewModel.handle(it)
        }
    }

    private fun navigate(event: TeamsAddRoleNavigationEvent) {
        when (event) {
            is TeamsAddRoleNavigationEvent.Next -> {
                findNavController().navigate(
                    R.id.action_teamsRoleFragment_to_teamsAddConfirmationFragment,
                    Bundle().apply {
                        // The confirmation screen reads the selected member id under this shared
                        // argument key.
                        putString(TeamsDestinations.TEAM_MEMBER_ID_ARGUMENT, event.memberId)
                    }
                )
            }
        }
    }
}
