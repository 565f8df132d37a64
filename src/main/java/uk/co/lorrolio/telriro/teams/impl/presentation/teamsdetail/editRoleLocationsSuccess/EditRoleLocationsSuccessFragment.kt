/*
 * Hosts the role-change success screen in a fragment. Its view is a ComposeView that draws
 * EditRoleLocationsSuccessScreen from a Hilt-provided view model, and its analytics event is the
 * fixed RoleChangeSuccess screen event. Once the view exists, it handles navigation values from
 * the view model's helper LiveData and the system back press. Both are tied to the view lifecycle,
 * so they stop when the view is destroyed.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editRoleLocationsSuccess

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.altalix.analytics.ScreenEvent2
import dagger.hilt.android.AndroidEntryPoint
import uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.activate.NavigationObserver

@AndroidEntryPoint
class EditRoleLocationsSuccessFragment : Hilt_EditRoleLocationsSuccessFragment() {

    val viewModel: EditRoleLocationsSuccessViewModel by viewModels()

    private val screenEvent by lazy { ScreenEvent.RoleChangeSuccess }

    override fun getAnalyticsEvent(): ScreenEvent2 =
        screenEvent

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        ComposeView(
            requireContext()
        ).apply {
            setContent {
                EditRoleLocationsSuccessScreen(viewModel)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner ties the observer to the view, so a recreated view
        // does not stack a second observer on the old one.
        viewModel.helper.observe(
            viewLifecycleOwner,
            NavigationObserver(this)
        )

        // Registered with the view lifecycle, so this back callback is removed along with the
        // view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            EditRoleLocationsSuccessBackCallback(
                this
            )
        )
    }

    companion object
}
