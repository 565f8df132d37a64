package uk.co.lorrolio.telriro.pci.impl.presentation.pcihome

import actions.PciHomeAction
import app.analytics.events.ClickedPciFaqs
import app.presets.OnceValue
import uk.co.lorrolio.telriro.domain.entity.pci.CompliantStatus

fun onLearnMoreClicked(viewModel: PciHomeViewModel) {
    viewModel.tracker.track(ClickedPciFaqs(viewModel.lastStatusJson))

    // Compliance is read from pciStatus at click time; any status other than CompliantStatus
    // counts as not compliant.
    viewModel.mutableNotes.value = OnceValue(
        PciHomeAction.LearnMore(
            isPciCompliant = viewModel.pciStatus is CompliantStatus,
        ),
    )
}
