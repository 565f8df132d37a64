/*
 * Handles a tap on a compliance PDF article: chooses the analytics event from the article's
 * concrete type, then fetches its URL action in a coroutine on the view model's scope.
 */
package uk.co.lorrolio.telriro.pci.impl.presentation.pcihome

import androidx.lifecycle.viewModelScope
import app.analytics.events.ClickedPCIDownloadedPDFDataSecurity as ClickedPciDownloadedPdfDataSecurity
import app.analytics.events.ClickedPCIDownloadedPDFP2PEManual as ClickedPciDownloadedPdfP2peManual
import kotlinx.coroutines.launch
import pcidomain.P2peNotesInfo as PciNoteP2pe
import pcidomain.PciNotesInfo
import pcidomain.PciNote as PciPdfArticleEntity

fun onPciPdfArticleClicked(
    viewModel: PciHomeViewModel,
    complianceDoc: PciPdfArticleEntity,
) {
    // An article of neither type is not tracked and not fetched.
    when (complianceDoc) {
        is PciNotesInfo -> {
            // Tracking runs before the launch, so the event is sent even if the later fetch fails.
            viewModel.tracker.track(ClickedPciDownloadedPdfDataSecurity(viewModel.lastStatusJson))

            viewModel.viewModelScope.launch {
                getPciUrlAction(viewModel, complianceDoc)
            }
        }
        is PciNoteP2pe -> {
            viewModel.tracker.track(ClickedPciDownloadedPdfP2peManual(viewModel.lastStatusJson))
            // Both branches run the same fetch and differ only in the event they track.
            viewModel.viewModelScope.launch {
                getPciUrlAction(viewModel, complianceDoc)
            }
        }
    }
}
