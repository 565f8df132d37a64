/*
 * Shows the edit-role screen as Compose content and passes the view model's navigation events on
 * to a navigation observer. The Compose screen gets the view model and
 * networkCapabilitiesLiveData, and navigation is observed from onViewCreated on the view
 * lifecycle.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editRole

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.altalix.analytics.ScreenEvent2
import com.ui.dojo.theme.DojoTheme
import uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.activate.NavigationObserver
import uk.co.lorrolio.telriro.tapdevices.impl.presentation.detail.ScreenArgumentsSupplier

class TeamMemberEditRoleFragment: Hilt_TeamMemberEditRoleFragment() {
    /**
     * The view model is created on first read of viewModel, scoped to this fragment.
     */
    val viewModelLazy = viewModels<TeamMemberEditRoleViewModel>()
    private val viewModel by viewModelLazy

    @get:JvmName("analyticsEventValue") // the delegate's getter would clash with getAnalyticsEvent()
    private val analyticsEvent by lazy { ScreenArgumentsSupplier(this, 4)() as ScreenEvent2 }

    /**
     * Returns the cached event; the supplier call and cast run only on the first call.
     */
    override fun getAnalyticsEvent(): ScreenEvent2 {
        return analyticsEvent
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                DojoTheme {
                    TeamMemberEditRoleScreen(viewModel, networkCapabilitiesLiveData)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With viewLifecycleOwner the observer stops after onDestroyView, and a recreated view
        // registers a new one.
        viewModel.navigationEvents.observe(viewLifecycleOwner, NavigationObserver(this, 21))
    }

    companion object
}
