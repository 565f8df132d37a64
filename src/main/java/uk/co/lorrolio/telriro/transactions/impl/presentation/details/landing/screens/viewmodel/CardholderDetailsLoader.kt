/*
 * Suspends while cardholder details for one transaction and location stream from the repository,
 * with each emission handed to a summary collector bound to this view model.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens.viewmodel

internal suspend fun CardholderDetailsViewModel.collectCardholderDetailsItems(
    transactionId: String,
    locationId: String
) {
    val transactionDetailsRepository = dependencyHolder.transactionDetailsRepository
    transactionDetailsRepository.getCardholderDetails(transactionId, locationId).collect(
        collector = DetailsSummaryCollector(this, 0)
    )
}
