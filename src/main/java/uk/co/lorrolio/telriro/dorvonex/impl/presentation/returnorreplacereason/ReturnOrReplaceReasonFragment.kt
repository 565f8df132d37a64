/*
 * Hosts a Compose screen in a Hilt-injected fragment and turns its view model's events into
 * navigation. onCreateView sets the screen with the view model and network state. onViewCreated
 * then observes events for the view's lifetime and passes each one to dispatchEvent.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.returnorreplacereason

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import navigation.NavigateBack
import uk.co.lorrolio.telriro.core.common.CommonBase
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class ReturnOrReplaceReasonFragment: Hilt_ReturnOrReplaceReasonFragment() {
    /**
     * viewModels() creates the view model lazily, scoped to this fragment, so it outlives
     * configuration changes.
     */
    internal val viewModel: ReturnOrReplaceReasonViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A new ComposeView is built each time the fragment's view is recreated.
        return ComposeView(requireContext()).apply {
            setContent { ReturnOrReplaceReasonScreen(viewModel = viewModel, commonBase = commonBase) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Using viewLifecycleOwner drops the observer when the view is destroyed, so recreating
        // the view adds no duplicate observer.
        viewModel.events.observe(viewLifecycleOwner, ::dispatchEvent)
    }

    /** The network state the screen shows, from the base fragment's live data. */
    private val commonBase: CommonBase?
        @Composable get() = networkCapabilitiesLiveData.observeAsState().value

    /** Carries out the view model's navigation events; back leaves the screen, a reason opens its flow. */
    private fun dispatchEvent(event: Event) {
        // Every event that is not NavigateBack goes to openReasonFlow.
        if (event is NavigateBack) navigateBack() else openReasonFlow(event)
    }

    companion object
}
