/*
 * Takes the first cached user token, if there is one, off the cache's pendingTransactions list and
 * turns it into PAN-details UI state through handleCardResult. An empty list builds an error
 * result instead. handleCardResult formats the cardholder name, builds the details URL, opens the
 * bottom sheet and tracks PanDetailsEvent.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.settings

import app.payment.model.UserTokenEntity
import events.PanDetailsEvent
import app.constants.ConstantsHolder as DataResult
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.coreentity.extensions.map

internal suspend fun SpendingSettingsViewModel.checkIfAccessTokenIsCached() {
    spendingRepositoryBinder.repository.cacheRepository.run {
        val cachedTransactions = pendingTransactions
        (if (cachedTransactions.isEmpty())
            DataResult.error(Exception("could not retrieve an access token"))
        else DataResult.success(cachedTransactions.first().also {
            // Writes the list back without the taken entry, so the next resume cannot show the
            // same token again.
            pendingTransactions = cachedTransactions.minus(it)
        })).map { handleCardResult(it) }
    }
}

internal fun SpendingSettingsViewModel.handleCardResult(userTokenEntity: UserTokenEntity) {
    val cardholderName = resources.getString(
        R.string.card_cardholder_placeholder,
        userTokenEntity.cardHolderFirstName, userTokenEntity.cardHolderLastName
    )

    // The URL embeds the isCardFrozen value from before this copy, and a null state stays null.
    uiState.value = uiState.value?.copy(
        panDetailsUrl = resources.getString(
            R.string.spending_pan_details_url, userTokenEntity.token, cardholderName,
            uiState.value?.isCardFrozen
        ),
        showPanDetails = true,
        showBottomSheet = true,
    )
    analyticsTracker.trackScreen(PanDetailsEvent)
}
