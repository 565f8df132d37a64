/*
 * Derives a card activation state from a spending state response. An ineligible user, or one with
 * no cards, gets IncompleteStatuses. Otherwise each card's state string is matched to a
 * CardStatus, and the resulting list decides between an activation error, an incomplete
 * registration and activation in progress.
 */
package spending.mapping

import app.card.CardEntity
import app.card.activation.ActivationStatuses
import uk.co.lorrolio.telriro.spending.api.entity.card.CardStatus
import uk.co.lorrolio.telriro.spending.impl.data.network.response.SpendingStateResponse

class CardStatusMapper {

	companion object

	fun toCardStatusState(from: SpendingStateResponse): ActivationStatuses {
		return with(from) {
			if (isUserEligible) {
				val cardStatusEntity = cards.map {
					// A card state string that matches no CardStatus becomes Unknown.
					CardEntity(CardStatus.entries.find { status -> status.status == it.cardState } ?: CardStatus.Unknown, it.isPinSet, it.cardId)
				}
				when {
					cardStatusEntity.isEmpty() -> ActivationStatuses.IncompleteStatuses
					// Applies only when every card is Unactivated; the first card is reported, and
					// the registration prompt flag is false when kbaStatus is "incomplete".
					cardStatusEntity.count { it.cardStatus == CardStatus.Unactivated } == cardStatusEntity.size -> cardStatusEntity.first { it.cardStatus == CardStatus.Unactivated }
						.let {
							val phone = userInfo?.phone ?: ""
							val shouldOfferToCompleteRegistration: Boolean = kbaStatus != "incomplete"
							ActivationStatuses.ActivationError(
								it,
								phone,
								shouldOfferToCompleteRegistration
							)
						}
					// Reached only when at least one card is not Unactivated, so an incomplete
					// kbaStatus takes precedence over the in-progress state.
					kbaStatus == "incomplete" -> {
						ActivationStatuses.RegistrationIncomplete
					}
					else -> ActivationStatuses.ActivationInProgress(userInfo?.userStartDate ?: "", userInfo?.phone ?: "", cardStatusEntity)
				}
			} else ActivationStatuses.IncompleteStatuses
		}
	}
}
