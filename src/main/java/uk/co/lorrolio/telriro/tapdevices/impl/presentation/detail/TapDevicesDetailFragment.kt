package uk.co.lorrolio.telriro.tapdevices.impl.presentation.detail

import app.analytics.events.JalsaRenDetailsScreen
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TapDevicesDetailFragment : Hilt_TapDevicesDetailFragment() {
    private val viewModel: TapDevicesDetailViewModel by viewModels()

    override val tracker by lazy { getTrackerInstance<JalsaRenDetailsScreen>() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        setContent { Detail(viewModel) }
    }

    override fun onResume() {
        super.onResume()
        // Every resume is forwarded to the view model, so its resume work reruns each time the
        // screen returns.
        viewModel.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Events are observed with viewLifecycleOwner, not the fragment, so delivery is bound to
        // the view's lifetime rather than the fragment's.
        viewModel.eventChannel.observe(viewLifecycleOwner, ::actionDispatcher)
    }

    companion object
}
