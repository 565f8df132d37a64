/*
 * Hosts the learn-more screen. Compose renders the view model's state, and close clicks go back
 * through the view model's closeEvent, which the fragment turns into a back-stack pop.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamslearnmore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.altalix.analytics.ScreenEvent2
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.events.AddTeamMemberLearnMore
import uk.co.lorrolio.telriro.core.common.ui.base.BaseComposeFragment

@AndroidEntryPoint
internal class TeamsLearnMoreFragment : Hilt_TeamsLearnMoreFragment() {

    val viewModelLazy = viewModels<TeamsLearnMoreViewModel>()
    private val viewModel by viewModelLazy

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            // observeAsState starts from viewModel.state until stateLiveData emits, so the first
            // composition has a value without waiting.
            setContent { LearnMoreScreen(viewModel.stateLiveData.observeAsState(viewModel.state).value!!, LearnMoreCloseAction(viewModel)) }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // postValue delivers on the main thread, and binding to viewLifecycleOwner stops delivery
        // once the view is destroyed.
        viewModel.closeEvent.observe(viewLifecycleOwner) {
            findNavController().popBackStack()
        }
    }

    override fun getAnalyticsEvent(): ScreenEvent2? = AddTeamMemberLearnMore
}
