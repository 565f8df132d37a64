package uk.co.lorrolio.telriro.pci.impl.presentation.pcihome

import androidx.lifecycle.viewModelScope
import app.analytics.events.ClickedPciDownloadedPdfDataSecurity
import app.analytics.events.ClickedPciDownloadedPdfP2peManual
import kotlinx.coroutines.launch
import uk.co.lorrolio.telriro.domain.entity.pci.PciNoteP2pe
import uk.co.lorrolio.telriro.domain.entity.pci.PciNotesInfo
import uk.co.lorrolio.telriro.domain.entity.pci.PciPdfArticleEntity

fun onPciPdfArticleClicked(
    viewModel: PciHomeViewModel,
    complianceDoc: PciPdfArticleEntity,
) {
    // Each article type sends its own analytics event, then both use the same URL lookup.
    when (complianceDoc) {
        is PciNotesInfo -> {
            viewModel.tracker.track(ClickedPciDownloadedPdfDataSecurity(viewModel.lastStatusJson))

            // Launched in viewModelScope, so the lookup is cancelled when the view model is
            // cleared.
            viewModel.viewModelScope.launch {
                getPciUrlAction(viewModel, complianceDoc)
            }
        }
        is PciNoteP2pe -> {
            viewModel.tracker.track(ClickedPciDownloadedPdfP2peManual(viewModel.lastStatusJson))
            viewModel.viewModelScope.launch {
                getPciUrlAction(viewModel, complianceDoc)
            }
        }
    }
}
