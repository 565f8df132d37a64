/*
 * Reloads offers for a new amount. Pre-approved applications that already hold offers are
 * reapplied from state with no fetch. Otherwise funding is fetched for the application reference
 * and amount, then mapped and applied under the guard below.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible

import lending.OfferState
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BusinessFundingMappingLambda
import uk.co.lorrolio.telriro.coreentity.extensions.map
import uk.co.lorrolio.telriro.coreentity.extensions.onError
import uk.co.lorrolio.telriro.coreentity.extensions.onSuccess

@JvmSuppressWildcards
internal suspend fun FlexibleOffersViewModel.reloadOffers(amount: Double) {
    // Pre-approved with no cached offers falls through to a fetch.
    if (uiState.value.isPreApproved) {
        if (uiState.value.entity.offers.isNotEmpty()) {
            applyOffers(uiState.value.entity)
            return
        }
    }

    val applicationReference = uiState.value.entity.applicationReference
    fundingInteractor.fetchFunding(applicationReference, amount)
        .map(BusinessFundingMappingLambda(5))
        .onSuccess { result ->
            val offerState = result as OfferState
            // Only apply the result if it still matches the entered amount and the user is not editing
            if ((uiState.value.inputAmount == offerState.amount) && !uiState.value.isEditing) {
                applyOffers(offerState)
            }
        }.onError {
            // Errors go to onReloadError, not the onError used by the initial fetch.
            onReloadError(it)
        }
}
