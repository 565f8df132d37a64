/*
 * Handles the learn-more click by tracking an analytics event, then posting a one-shot LearnMore
 * action.
 */
package uk.co.lorrolio.telriro.pci.impl.presentation.pcihome

import app.pci.home.PciHomeAction
import app.analytics.events.ClickedPCIFaqs as ClickedPciFaqs
import app.presets.OnceValue
import app.pci.model.CompliantStatus

fun onLearnMoreClicked(viewModel: PciHomeViewModel) {
    viewModel.tracker.track(ClickedPciFaqs(viewModel.lastStatusJson))

    // The flag is true only when pciStatus is a CompliantStatus, and false for any other value,
    // including null.
    viewModel.mutableNotes.value = OnceValue(
        PciHomeAction.LearnMore(
            isPciCompliant = viewModel.pciStatus is CompliantStatus,
        ),
    )
}
