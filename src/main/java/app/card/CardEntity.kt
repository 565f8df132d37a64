/*
 * Immutable value holding one card's identifier, status and PIN-set flag.
 */
package app.card

import uk.co.lorrolio.telriro.spending.api.entity.card.CardStatus

data class CardEntity(
    val cardStatus: CardStatus,
    val isPinSet: Boolean,
    val cardId: String
)
