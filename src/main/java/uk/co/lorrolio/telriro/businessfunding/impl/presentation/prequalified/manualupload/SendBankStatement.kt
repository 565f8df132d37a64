/*
 * Uploads a picked bank statement. It resolves the MIME type and a file name from the Uri and
 * sends them to the upload repository. On success it clears loading and replaces the documents
 * with the returned list.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.manualupload

import android.net.Uri
import com.google.android.gms.internal.mlkit_vision_barcode.t5_2
import uk.co.lorrolio.telriro.coreentity.extensions.fold

internal suspend fun BusinessFundingManualUploadViewModel.sendBankStatement(uri: Uri) {
    // If the Uri has no resolvable type, this throws IllegalArgumentException before any upload
    // starts.
    val mimeType = fileValidator.context.contentResolver.getType(uri)
        ?: throw IllegalArgumentException("invalid mimetype")

    val fileName = try {
        // An exception or a null result here leaves fileName empty, and the upload still goes
        // ahead.
        t5_2.b(fileValidator.context, uri) ?: ""
    } catch (e: Exception) {
        ""
    }

    getUploadsInteractor
        .repository
        .uploadStatement(
            mimeType = mimeType,
            fileName = fileName
        )
        .fold(
            doOnSuccess = { uiState.value = uiState.value?.copy(isLoading = false, documents = it.documents) },
            doOnError = ::onUploadFailed
        )
}
