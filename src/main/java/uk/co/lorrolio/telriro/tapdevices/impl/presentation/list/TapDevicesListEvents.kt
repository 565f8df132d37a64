package uk.co.lorrolio.telriro.tapdevices.impl.presentation.list

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.extensions.navigateToRoute

/**
 * What the list fragment does with the view model's one-off [event] (its observer, ActionDispatcher
 * kind 18): back leaves the screen, the filter opens the tap device filter ("tap_device"), and a
 * device opens its details with its terminal and location ids.
 */
internal fun TapDevicesListFragment.onTapDevicesEvent(event: UiEvent) {
    when (event) {
        NavigateBack -> requireActivity().onBackPressedDispatcher.onBackPressed()
        OpenFilter -> findNavController().navigateToRoute("tap_device")
        is OpenDeviceDetails -> findNavController().navigate(
            R.id.action_tapDevicesListFragment_to_tapDevicesDetailFragment,
            bundleOf("KEY_TERMINAL_ID" to event.item.terminalId, "KEY_LOCATION_ID" to event.item.locationId),
        )
    }
}
