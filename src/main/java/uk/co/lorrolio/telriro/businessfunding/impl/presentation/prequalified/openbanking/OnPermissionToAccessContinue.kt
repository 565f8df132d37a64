/*
 * Starts an open banking request for an institution and navigates with the returned authorisation
 * URL, or hands a failure to the general error handler.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking

import uk.co.lorrolio.telriro.coreentity.extensions.fold

internal suspend fun BusinessFundingOpenBankingViewModel.onPermissionToAccessContinue(instituteId: String) {
    // The institution id is sent as the short code.
    shortcutInteractor.repository.initiate(
        shortCode = instituteId
    ).fold(
        onSuccess = { response -> onInitiateSuccess(response) },
        onError = { clientError -> onError(clientError) }
    )
}
