/*
 * Turns a fetched URI into a one-time OpenPdf note for the screen and logs the URL at debug level
 * first.
 */
package uk.co.lorrolio.telriro.pci.impl.presentation.pcihome

import app.presets.OnceValue
import app.pci.home.OpenPdf
import logging2.Logger2
import android.net.Uri as PciUrlEntity

internal fun PciHomeViewModel.handleGetPciUrlSuccess(
    newPdfData: PciUrlEntity,
) {
    val url = newPdfData.url
    Logger2.debug("url is $url")

    mutableNotes.value = OnceValue(
        OpenPdf(
            url = url
        )
    )
}
