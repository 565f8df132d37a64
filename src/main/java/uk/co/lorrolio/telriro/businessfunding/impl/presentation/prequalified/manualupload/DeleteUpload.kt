/*
 * Deletes a document through the remove-upload repository and, on success, removes the document
 * with the returned id from the screen state. Failures go to onUploadFailed.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.manualupload

import openbanking.entity.ManualUploadDocumentEntity
import uk.co.lorrolio.telriro.coreentity.extensions.fold

internal suspend fun BusinessFundingManualUploadViewModel.deleteUpload(document: ManualUploadDocumentEntity) {
    removeUploadInteractor
        .repository
        .deleteUpload(document.documentId)
        .fold(
            doOnSuccess = { docId ->
                val docs = uiState.value?.documents?.toMutableList() ?: mutableListOf()
                val deletedDoc = docs.find { it.documentId == docId }
                if (deletedDoc != null) {
                    // Only the first document with a matching id is removed. If none matches, the
                    // state is left as it is.
                    docs.remove(deletedDoc)
                    // If uiState holds null, it stays null.
                    uiState.value = uiState.value?.copy(documents = docs)
                }
            },
            doOnError = ::onUploadFailed
        )
}
