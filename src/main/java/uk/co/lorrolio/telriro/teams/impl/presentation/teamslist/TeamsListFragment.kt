package uk.co.lorrolio.telriro.teams.impl.presentation.teamslist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.altalix.analytics.ScreenEvent2
import dagger.hilt.android.AndroidEntryPoint
import events.TeamsScreenView
import app.presets.OnceValue
import teammember.ShowTeamsEmptyState
import teamsevents.NavigateToAddTeamMember
import uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.activate.NavigationObserver

@AndroidEntryPoint
internal class TeamsListFragment : Hilt_TeamsListFragment() {
    companion object
    val viewModel by viewModels<TeamsListViewModel>()
    override fun getAnalyticsEvent(): ScreenEvent2 = TeamsScreenView.TeamMembersListView

    /**
     * Flag that defines if the empty view should be shown.
     * This view is presented in the case of navigation to this destination from the rear to the forward page.
     */
    internal val shouldShowEmptyState: Boolean by lazy {
        val rearIds = listOf(
            NavgraphoverviewDestinations.ENCHANTED_STATUS.navId,
            NavgraphoverviewDestinations.REPORTS.navId,
            NavgraphoverviewDestinations.REFUND.navId
        )
        // On the first destination previousBackStackEntry is null, so this is false.
        rearIds.contains(findNavController().previousBackStackEntry?.destination?.id)
    }

    /**
     * Flag that defines if the fragment should be popped back.
     * This is relevant in the case of navigation to this destination from the forward to the rear page.
     */
    private val shouldPopBack: Boolean by lazy {
        val forwardIds = listOf(
            TeamsNavgraphForwardDestinations.SETTINGS.navId,
            TeamsNavgraphForwardDestinations.INVITE.navId,
            TeamsNavgraphForwardDestinations.LEARN_MORE.navId,
        )
        // False when there is no previous entry.
        findNavController().previousBackStackEntry?.destination?.id in forwardIds
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No teams are loaded when popping back or showing the teams empty view.
        when {
            // This is checked before the empty-state flag. The early return also skips the MESSAGE
            // argument, since the fragment is leaving.
            shouldPopBack -> {
                findNavController().navigateUp()
                return
            }
            // Set before onViewCreated attaches any observer. loadTeams is not called in this
            // branch.
            shouldShowEmptyState -> viewModel.events.value = ShowTeamsEmptyState
            else -> viewModel.loadTeams()
        }
        // Runs only on first creation, so a restored fragment does not replay the message.
        if (savedInstanceState == null) {
            arguments?.getString("MESSAGE")?.let {
                viewModel.mutableState.value = viewModel.state.value.copy(message = OnceValue(it))
            }
        }
        // Opened by Home's Add team members link (the action's deep link check, branch 0): the add-member flow opens
        // at once; its event clears the link from the arguments, so the list shown again does not reopen it.
        if (savedInstanceState == null && TeamsListActionLambda(this, 0).invoke() == true) {
            viewModel.events.value = NavigateToAddTeamMember
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            FragmentContent(viewModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the subscription ends with the view and is not duplicated
        // when the view is recreated.
        viewModel.events.observe(viewLifecycleOwner, ::navigateTo)
    }

    /** Each list event goes through the shared fragment observer (its teams list kind, 26). */
    private fun navigateTo(event: Any) = NavigationObserver(this, 26).onChanged(event)
}
