/*
 * Sets isCardFrozen to whether the card is Suspended; a null card reads as unfrozen, and a null UI
 * state stays null.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.settings

import app.card.CardEntity
import uk.co.lorrolio.telriro.spending.api.entity.card.CardStatus

internal suspend fun SpendingSettingsViewModel.applyCardFrozenState(cardEntity: CardEntity?) {
    uiState.value =
        uiState.value?.copy(isCardFrozen = cardEntity?.cardStatus == CardStatus.Suspended)
}
