/*
 * Requests the transaction details summary for one transaction and location, then routes the
 * outcome to the view model: success goes to onTransactionReceived and failure goes to onError.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens.viewmodel

import uk.co.lorrolio.telriro.coreentity.extensions.fold

internal suspend fun TransactionChargesViewModel.loadTransactionCharges(
    transactionId: String,
    locationId: String
) {
    val transactionDetailsInteractor = interactor.getTransactionDetailsSummary(
        transactionId = transactionId,
        locationId = locationId
    )

    fold(
        interactor = transactionDetailsInteractor,
        onSuccess = this::onTransactionReceived,
        onError = this::onError
    )
}
