/*
 * Asks the repository for the PDF URI of one note, then passes the result to the success handler
 * or the error handler.
 */
package uk.co.lorrolio.telriro.pci.impl.presentation.pcihome

import uk.co.lorrolio.telriro.coreentity.extensions.fold
import pcidomain.PciNote

internal suspend fun PciHomeViewModel.getPciUrl(pciPdfArticleEntity: PciNote) {
    val pciPdfUriAction = pciRepo.repository.getPciPdfUri(pciPdfArticleEntity)

    pciPdfUriAction.fold(
        success = { handleGetPciUrlSuccess(it) },
        failure = { handleGetPciUrlError(it) }
    )
}
