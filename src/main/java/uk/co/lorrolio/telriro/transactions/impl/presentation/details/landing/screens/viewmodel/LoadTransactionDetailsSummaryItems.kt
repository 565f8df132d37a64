/*
 * Suspends while collecting the repository's details flow for one transaction and location,
 * handing each emission to a DetailsSummaryCollector bound to this view model.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens.viewmodel

@Suppress("SpellCheckingInspection")
internal suspend fun TransactionDetailsViewModel.loadTransactionDetailsSummaryItems(
    transactionId: String,
    locationId: String
) {
    interactor
        .transactionsRepository
        .getTransactionDetails(
            transactionId,
            locationId
        ).collect(
            collector = DetailsSummaryCollector(
                this,
                1
            )
        )
}
