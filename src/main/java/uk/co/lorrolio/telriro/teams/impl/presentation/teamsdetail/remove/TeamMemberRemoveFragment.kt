/*
 * Shows the team-member removal screen as Compose content inside a Hilt fragment, with
 * TeamMemberRemoveViewModel shared by the content and the navigation. The member is reloaded on
 * every resume. Navigation follows the view model's helper, observed on the view lifecycle, and
 * the analytics screen event is built once, on first use.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.remove

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.altalix.analytics.ScreenEvent2
import app.analytics.events.RemoveContactScreen
import kotlinx.coroutines.launch
import uk.co.lorrolio.telriro.locationselector.presentation.viewmodel.ActionDispatcher
import uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.activate.NavigationObserver
import uk.co.lorrolio.telriro.tapdevices.impl.presentation.detail.ScreenArgumentsSupplier
import uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.editRoles.FragmentContent

class TeamMemberRemoveFragment : Hilt_TeamMemberRemoveFragment() {

    companion object

    /**
     * viewModels() scopes the view model to this fragment, so it outlives configuration changes
     * while the fragment stays.
     */
    val viewModel: TeamMemberRemoveViewModel by viewModels()

    /**
     * lazy runs the supplier on the first getAnalyticsEvent call and caches the result after that.
     */
    private val screenEvent = lazy(ScreenArgumentsSupplier(this, 6))

    override fun getAnalyticsEvent(): ScreenEvent2 {
        // The cast throws ClassCastException if the supplier yields any type other than
        // RemoveContactScreen.
        return screenEvent.value as RemoveContactScreen
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        val context = requireContext()
        val composeView = ComposeView(context)
        // Content comes from FragmentContent with this fragment and a fixed index, invoked with
        // the current composer.
        composeView.setContent {
            FragmentContent(this, 5).invoke(currentComposer, 0)
        }
        return composeView
    }

    override fun onResume() {
        super.onResume()
        val teamMemberRemoveViewModel = viewModel
        // This runs on every resume, not just the first, so returning to the screen fetches the
        // member again.
        teamMemberRemoveViewModel.viewModelScope.launch {
            teamMemberRemoveViewModel.loadMember()
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val teamMemberRemoveViewModel = viewModel
        val viewLifecycleOwner = viewLifecycleOwner
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, so a
        // rebuilt view gets one fresh observer.
        teamMemberRemoveViewModel.helper.observe(
            viewLifecycleOwner,
            NavigationObserver(ActionDispatcher(this, 22), 24)
        )
    }
}
