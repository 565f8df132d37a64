/*
 * Tracks a contact-us click, then opens the dialer for the given number inside a coroutine on the
 * view model's scope.
 */
package uk.co.lorrolio.telriro.pci.impl.presentation.pcihome

import androidx.lifecycle.viewModelScope
import app.analytics.events.ClickedPCIContactUs as ClickedPciContactUs
import kotlinx.coroutines.launch

fun openDialer(
    viewModel: PciHomeViewModel,
    phoneNumber: String,
) {
    viewModel.tracker.track(ClickedPciContactUs(viewModel.lastStatusJson))
    // The launched work is cancelled when the view model's scope is cleared.
    viewModel.viewModelScope.launch {
        openDialerDeferred(phoneNumber, viewModel)
    }
}
