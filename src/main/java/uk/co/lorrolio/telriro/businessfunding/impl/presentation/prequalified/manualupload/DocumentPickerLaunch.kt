/*
 * Launches the given document picker with one input string: every allowed document MIME type
 * joined by semicolons.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.manualupload

import androidx.activity.compose.ManagedActivityResultLauncher
import mimetypes.DocumentMimeTypes

internal suspend fun launchDocumentPicker(documentLauncher: ManagedActivityResultLauncher<String, *>) {
    documentLauncher.launch(
        DocumentMimeTypes.allowedDocumentMimeTypes
            .joinToString(";"),
    )
}
