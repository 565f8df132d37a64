/*
 * Hosts the filter screen as Compose content, feeding it the view model's UI state and event
 * handler. It tracks a screen view on every start, observes one-off events for the view's
 * lifetime, and sends system back presses to the view model.
 */
package uk.co.lorrolio.telriro.filter.impl.presentation.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import uk.co.lorrolio.telriro.core.common.ui.base.BaseComposeFragment

@AndroidEntryPoint
internal class FilterFragment : Hilt_FilterFragment() {

    /**
     * viewModels() scopes the model to this fragment, so it outlives view recreation and
     * configuration changes.
     */
    internal val viewModelDelegate: FilterViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                FilterScreen(
                    uiStateFlow = viewModelDelegate.uiState,
                    onUiEvent = viewModelDelegate::onUiEvent
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Nothing is tracked when no tracker is mapped to filterId; onStart runs on each return to
        // the foreground, so each return is tracked again.
        viewModelDelegate.screenTracker[viewModelDelegate.filterId]?.track()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewModelDelegate) {
            // Observing with viewLifecycleOwner stops delivery when the view is destroyed, so a
            // recreated view does not leave a second observer behind.
            events.observe(
                viewLifecycleOwner,
                ::onFilterUiEvent
            )
        }

        // This enabled callback consumes every back press while the view exists, so the default
        // back handling is skipped.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            viewModelDelegate.onBack()
        }
    }
}
