/*
 * Requests a one-time token for the stored card using the given code. It then builds a
 * UserTokenEntity from the reply, with a card-activation callback URL taken from string resources,
 * and returns it as a SuccessResult. Exceptions become ErrorResult(e, true) and, unlike in the
 * access-token action, are not logged.
 */
package uk.co.lorrolio.telriro.spending.impl.data.repository

import app.constants.ConstantsHolder
import app.constants.ErrorResult
import app.constants.SuccessResult
import app.payment.model.UserTokenEntity
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.spending.impl.data.network.request.GetClientAccessTokenRequest

internal class GetOneTimeTokenAction(
    private val repository: SpendingRepositoryImpl,
    private val oneTimeCode: String
) {
    suspend operator fun invoke(): ConstantsHolder<UserTokenEntity> {
        return try {
            val cardToken = repository.getCurrentCardTokenFromPrefs()
            val accountToggle = repository.spendingApi.requestOneTimeToken(
                oneTimeCode,
                GetClientAccessTokenRequest(cardToken)
            )
            val activationStatus =
                repository.cardInteractor.buildRequest(accountToggle,
                    callbackUrl = repository.context.getString(R.string.activate_card_callback_url),
                    cardToken = cardToken)

            // withCardToken attaches the card token to the built entity again before it is
            // returned.
            SuccessResult(activationStatus.withCardToken(cardToken))
        } catch (e: Exception) {
            ErrorResult(e, true)
        }
    }
}
