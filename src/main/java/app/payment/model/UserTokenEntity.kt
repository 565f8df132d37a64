/*
 * Carries a user's token and card details; the token fields are immutable.
 */
package app.payment.model

data class UserTokenEntity(
    val userId: String,
    val applicationId: String,
    val token: String,
    val isOneTime: Boolean,
    val cardToken: String,
    val cardHolderFirstName: String,
    val cardHolderLastName: String,
    val callbackUrl: String
) {
    /**
     * Returns a new instance and leaves the receiver unchanged; other fields carry over.
     */
    fun withCardToken(cardToken: String): UserTokenEntity = copy(cardToken = cardToken)
}
