/*
 * Hosts the payment devices Compose screen and turns the view model's lock events into navigation.
 * The screen gets the view model and networkCapabilitiesLiveData's latest value, which is null
 * until it has one. Each resume is passed on to the view model.
 */
package uk.co.lorrolio.telriro.tools.impl.presentation.paymentDevices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import uk.co.lorrolio.telriro.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class PaymentDevicesFragment : Hilt_PaymentDevicesFragment() {

    val viewModel: PaymentDevicesViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            PaymentDevicesScreen(
                viewModel, networkCapabilitiesLiveData.observeAsState().value
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first.
        viewModel.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with the view's lifecycle, so events stop when the view is destroyed even while
        // the fragment lives. LanbeNiaArgs goes back, PriveDexTab opens card machines and
        // TapDevicesTab opens the tap to pay devices list.
        viewModel.lock.observe(viewLifecycleOwner) { event ->
            if (event == LanbeNiaArgs) {
                // Going through the activity's back dispatcher lets any registered back callbacks
                // handle it before the default back.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            // A device type picked on the list (ActionRunnable posts its tab) opens its devices.
            if (event == PriveDexTab) findNavController().navigate(R.id.navigation_card_machines)
            if (event == TapDevicesTab) findNavController().navigate(R.id.tapDevicesListFragment)
        }
    }
}
