package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editRole

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.analytics.events.PlainEventF
import com.altalix.analytics.ScreenEvent2
import tracking.ScreenEvent
import uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.editRoles.FragmentContent

class TeamMemberEditRoleFragment: Hilt_TeamMemberEditRoleFragment() {
    private val viewModel by viewModels<TeamMemberEditRoleViewModel>()

    /**
     * Built once, on the first getAnalyticsEvent call, and then reused.
     */
    private val analyticsEvent by lazy {
        ScreenEvent(
            viewName = TeamsDetailScreens.EditTeamsRole.name,
            plain = PlainEventF(
                moduleName = TeamsModule.Teams.moduleName,
                flowName = TeamsFlow.TeamMemberDetails.flowName,
                analyticsTeamsReferral = null
            )
        )
    }

    override fun getAnalyticsEvent(): ScreenEvent2 {
        return analyticsEvent
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The screen is Compose hosted in a plain view. Back presses in the content go to the view
        // model.
        return ComposeView(requireContext()).apply {
            setContent {
                FragmentContent(
                    back = viewModel::back
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so events stop when the view is destroyed, and a recreated
        // view does not add a duplicate observer.
        viewModel.navigationEvents.observe(viewLifecycleOwner) { navigate(it) }
    }

    companion object
}
