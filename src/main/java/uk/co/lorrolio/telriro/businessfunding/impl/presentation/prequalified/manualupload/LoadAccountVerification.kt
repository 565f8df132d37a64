/*
 * Loads account verification data and replaces the screen's documents with its list only when that
 * list is non-empty; no error handler is passed.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.manualupload

import uk.co.lorrolio.telriro.coreentity.extensions.fold

internal suspend fun BusinessFundingManualUploadViewModel.loadAccountVerification() {
    statementInteractor.repository.getAccountVerification().fold(
        doOnSuccess = {
            if (it.documents.isNotEmpty())
                uiState.value = uiState.value?.copy(documents = it.documents)
        }
    )
}
