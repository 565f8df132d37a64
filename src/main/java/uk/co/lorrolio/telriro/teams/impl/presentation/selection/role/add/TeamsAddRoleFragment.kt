/*
 * Shows the add-team-member role screen as Compose content inside a fragment and reports a view
 * analytics event. The screen and the navigation observer both read the same view model, resolved
 * through the fragment's viewModels delegate. Back navigation depends on whether the fragment was
 * opened from the homepage.
 */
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
import com.ui.dojo.theme.DojoTheme
import dagger.hilt.android.AndroidEntryPoint
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.ui.base.BaseComposeFragment
import uk.co.lorrolio.telriro.core.extensions.navigateToAction
import uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.activate.NavigationObserver

/**
 * The teams add role fragment.
 */
@AndroidEntryPoint
internal class TeamsAddRoleFragment : Hilt_TeamsAddRoleFragment() {
    /**
     * The delegate resolves lazily, on the first read of value during composition or in
     * onViewCreated, and is scoped to this fragment.
     */
    val viewModelDelegate = viewModels<TeamsAddRoleViewModel>()

    override fun getAnalyticsEvent() = AddTeamMemberView.instance
    override fun navigateBack() {
        // Only an explicit true takes this branch; missing arguments or a missing key give false
        // and pop the back stack.
        if (arguments?.getBoolean("IS_FROM_HOMEPAGE") == true) {
            // The flag is passed on so the list screen also knows it was reached from the
            // homepage.
            findNavController().navigateToAction(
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
                // The qualified receiver calls this fragment's Content rather than resolving
                // against the ComposeView.
                this@TeamsAddRoleFragment.Content()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with the view lifecycle owner stops delivery once the view is destroyed.
        viewModelDelegate.value.navigationEvents.observe(viewLifecycleOwner, NavigationObserver(this, 18))
    }

    @Composable
    private fun Content() {
        DojoTheme {
            TeamsAddRoleScreen(viewModelDelegate.value, networkCapabilitiesLiveData)
        }
    }
}
