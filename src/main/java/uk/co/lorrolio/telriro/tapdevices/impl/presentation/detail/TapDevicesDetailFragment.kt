/*
 * Shows the tap device detail screen as Compose content driven by TapDevicesDetailViewModel, and
 * turns that view model's one-off events into navigation. Each resume is forwarded to the view
 * model. Its eventChannel is watched with the view lifecycle, and OnBackClickAction and
 * OnCloseDeviceClickAction write to that channel. actionDispatcher then sends each value either to
 * the close-device destination or back. The analytics screen event is built from the fragment's
 * arguments.
 */
package uk.co.lorrolio.telriro.tapdevices.impl.presentation.detail

import app.analytics.events.JalsaRenDetailsScreen
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import androidx.navigation.fragment.findNavController
import com.altalix.analytics.ScreenEvent2
import uk.co.lorrolio.telriro.core.extensions.navigateToDestination

@AndroidEntryPoint
class TapDevicesDetailFragment : Hilt_TapDevicesDetailFragment() {
    /** The view model, as the screen content (DetailComposableLambda) reads it. */
    @JvmField internal val viewModelLazy = viewModels<TapDevicesDetailViewModel>()

    /**
     * Delegates to viewModelLazy, so the screen content and this fragment share one instance.
     */
    private val viewModel: TapDevicesDetailViewModel by viewModelLazy

    /**
     * Arguments are read once, on the first request, and requireArguments throws if none were set.
     */
    override fun getAnalyticsEvent(): ScreenEvent2 = screenEvent

    /**
     * The device details screen event, from the fragment's arguments (missing ones are empty):
     * the role 0 of ScreenArgumentsSupplier.
     */
    private val screenEvent by lazy {
        JalsaRenDetailsScreen(
            requireArguments().getString("KEY_LOCATION_ID", ""),
            requireArguments().getString("KEY_TERMINAL_ID", ""),
            requireArguments().getString("KEY_STATUS_ID", ""),
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        setContent { TapDevicesDetailScreen(viewModel, networkCapabilitiesLiveData) }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the observer is dropped when the view is destroyed.
        viewModel.eventChannel.observe(viewLifecycleOwner, ::actionDispatcher)
    }

    /** The view model's one-off events: open the close-device flow for the device, or leave. */
    private fun actionDispatcher(event: Any) {
        // Events of any other type are ignored.
        when (event) {
            is NavigateToCloseDevice ->
                findNavController().navigateToDestination(ActionTapDevicesListFragmentToCloseDevice(event.deviceDetails))
            NavigateToHomePage -> navigateBack()
        }
    }

    companion object
}
