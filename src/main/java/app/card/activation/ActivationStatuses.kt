package app.card.activation

import app.card.CardEntity

/**
 * Where the user stands with the spending card, as mapped from the spending state the server
 * sends. Only ActivationError and ActivationInProgress carry cards to select.
 */
sealed class ActivationStatuses {

    /** The card user's phone number; null until the user has a card. */
    val phoneNumber: String?
        get() = when (this) {
            is ActivationError -> phone
            is ActivationInProgress -> phone
            else -> null
        }

    /** The user is not eligible, or has no card yet. */
    object IncompleteStatuses : ActivationStatuses()

    /** The security questions (KBA) are not answered yet. */
    object RegistrationIncomplete : ActivationStatuses()

    /**
     * Every card is still unactivated; [card] is the first of them. [isRecoverable]: the user can
     * go on and complete the registration.
     */
    data class ActivationError(
        val card: CardEntity,
        val phone: String,
        val isRecoverable: Boolean,
    ) : ActivationStatuses()

    /** The card is in use: the user's cards with their states (the spending repository's success state). */
    data class ActivationInProgress(
        val userStartDate: String,
        val phone: String,
        val cards: List<CardEntity>,
    ) : ActivationStatuses()
}
