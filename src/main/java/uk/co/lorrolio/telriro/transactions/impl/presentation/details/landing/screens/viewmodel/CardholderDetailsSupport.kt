package uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens.viewmodel

import uk.co.lorrolio.telriro.coreentity.extensions.fold
import uk.co.lorrolio.telriro.transactions.impl.domain.entity.CardholderDetailsEntity

/** The state the handlers publish to: the view model's live data. */
internal val CardholderDetailsViewModel.state
    get() = _stateLiveData

internal val CardholderDetailsViewModel.currentState
    get() = getCurrentState()

/** The name the success handler reads: the cardholder's name. */
internal val CardholderDetailsEntity.customerName: String?
    get() = name

/**
 * Loads the cardholder record of the transaction and folds each result into the state: the record's
 * rows (CardholderDetailsSuccessHandler) or the error (CardholderDetailsErrorHandler). A missing record
 * only ends loading.
 */
internal suspend fun CardholderDetailsViewModel.loadCardholderDetailsItems(transactionId: String, locationId: String) {
    val onSuccess = CardholderDetailsSuccessHandler(this)
    val onError = CardholderDetailsErrorHandler(this)
    dataProvider.transactionDetailsRepository.getCardholderDetails(transactionId, locationId).collect { result ->
        result.fold(
            onSuccess = { details ->
                if (details != null) onSuccess(details) else state.value = currentState.copy(isLoading = false)
            },
            onError = onError
        )
    }
}
