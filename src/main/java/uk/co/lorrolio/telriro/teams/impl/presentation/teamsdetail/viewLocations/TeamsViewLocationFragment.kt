/*
 * Hosts the view-locations screen as a Compose view bound to a fragment-scoped view model, and
 * turns the view model's one-off events into navigation calls.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.viewLocations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TeamsViewLocationFragment : Hilt_TeamsViewLocationFragment() {

    val viewModelDelegate by viewModels<TeamsViewLocationFragmentViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            TeamsViewLocationScreen(vm = viewModelDelegate)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with viewLifecycleOwner, so events are delivered only while the view exists,
        // and the observer is dropped when the view is destroyed.
        viewModelDelegate.events.observe(viewLifecycleOwner, ::handleEvents)
    }

    /**
     * A NavigationSingleton must carry NavDirections, or the cast throws; CloseScreensSingleton
     * pops one entry off the back stack.
     */
    private fun handleEvents(event: TeamsViewLocationEvents) {
        when (event) {
            is TeamsViewLocationEvents.NavigationSingleton -> findNavController().navigate(event.value as NavDirections)
            is TeamsViewLocationEvents.CloseScreensSingleton -> findNavController().popBackStack()
        }
    }

    companion object
}
