/*
 * Holds the card-holder details UI state, which starts loading with an empty item list and no
 * error.
 */
package app.details.state

import app.presets.OnceValue
import app.transaction.details.UiTransactionDetailsItemEntity as CardHolderDetailsEntity

data class CardHolderDetailsState(
    val isLoading: Boolean = true,
    val cardHolderDetailsEntityList: List<CardHolderDetailsEntity> = listOf(),
    val error: OnceValue<Throwable>? = null,
)
