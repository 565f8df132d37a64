/*
 * Handles the confirm click: tracks an analytics event carrying the last status JSON, then posts a
 * one-shot Confirm action for the navigation collector.
 */
package uk.co.lorrolio.telriro.pci.impl.presentation.pcihome

import app.pci.home.PciHomeAction
import app.analytics.events.ClickedPCIStartedComplianceProcess as ClickedPciStartedComplianceProcess
import app.presets.OnceValue

fun onConfirmClicked(viewModel: PciHomeViewModel) {
    viewModel.tracker.track(ClickedPciStartedComplianceProcess(viewModel.lastStatusJson))

    viewModel.mutableNotes.value = OnceValue(
        PciHomeAction.Confirm,
    )
}
