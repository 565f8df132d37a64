/*
 * Hosts the maintenance screen in a ComposeView, feeding it the view model's state and sending
 * button clicks back to the view model. The view model is scoped to the activity, so it outlives
 * this fragment's views. Each resume reruns the check on the IO dispatcher, and one-off events are
 * passed to an ActionDispatcher while the view exists.
 */
package uk.co.lorrolio.telriro.maintenance.impl.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import maintenancestate.State as MaintenanceUiState
import androidx.lifecycle.Observer
import uk.co.lorrolio.telriro.locationselector.presentation.viewmodel.ActionDispatcher

internal class MaintenanceFragment : Fragment() {

    private val viewModel: MaintenanceViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            // Using viewLifecycleOwner means collection pauses whenever the view is below STARTED
            // and does not continue after the view is destroyed.
            val uiState: MaintenanceUiState by
            viewModel.state.collectAsStateWithLifecycle(lifecycleOwner = viewLifecycleOwner)
            MaintenanceScaffold(
                uiState = uiState,
                onButtonClick = {
                    viewModel.onButtonClick()
                }
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, for example when the user comes back to the app. Launching in
        // viewModelScope lets the check finish even if the fragment pauses partway through.
        viewModel.viewModelScope.launch(viewModel.dispatcherProvider.io) {
            MaintenanceViewModelOnResume1(viewModel)()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registering here, tied to viewLifecycleOwner, means each recreated view gets its own
        // observer, and the old observer is removed when its view is destroyed.
        viewModel.events.observe(
            viewLifecycleOwner,
            Observer(
                ActionDispatcher(this, 1)::invoke
            )
        )
    }
}
