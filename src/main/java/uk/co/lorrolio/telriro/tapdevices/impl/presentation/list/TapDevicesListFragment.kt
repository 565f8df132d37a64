package uk.co.lorrolio.telriro.tapdevices.impl.presentation.list

import app.analytics.events.DeviceListView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.altalix.analytics.ScreenEvent2
import dagger.hilt.android.AndroidEntryPoint
import uk.co.lorrolio.telriro.locationselector.presentation.viewmodel.ActionDispatcher

@AndroidEntryPoint
internal class TapDevicesListFragment : Hilt_TapDevicesListFragment() {

    override fun getAnalyticsEvent(): ScreenEvent2 = DeviceListView

    private val viewModel by viewModels<TapDevicesListViewModel>()

    /**
     * The screen is drawn with Compose inside a ComposeView, not from an XML layout.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        setContent {
            TapDevicesListScreen(viewModel = viewModel, networkState = networkCapabilitiesLiveData)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on first creation, so the view model also sees returns to
        // this screen.
        viewModel.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so events stop reaching the dispatcher once the view is
        // destroyed.
        viewModel.events.observe(viewLifecycleOwner, FunctionObserver(ActionDispatcher(this, 18)))
    }
}
