/*
 * Exchanges a one-time code for a client access token and turns the reply into a UserTokenEntity,
 * which it returns in a SuccessResult. Any exception is logged and returned as ErrorResult(e,
 * true) instead of being thrown.
 */
package uk.co.lorrolio.telriro.spending.impl.data.repository

import app.constants.ConstantsHolder
import app.constants.ErrorResult
import app.constants.SuccessResult
import app.payment.model.UserTokenEntity
import kotlinx.coroutines.flow.first
import logging2.Logger2
import uk.co.lorrolio.telriro.spending.impl.data.network.request.GetClientAccessTokenRequest

internal class GetAccessTokenAction(
    private val repository: SpendingRepositoryImpl,
    private val oneTimeCode: String
) {
    suspend operator fun invoke(): ConstantsHolder<UserTokenEntity> {
        return try {
            val cardToken = repository.getCurrentCardTokenFromPrefs()
            val accountToggle = repository.spendingApi.requestClientAccessToken(
                oneTimeCode,
                GetClientAccessTokenRequest(cardToken)
            )
            // accountFlow.first() suspends until the flow emits a value, so the entity is not
            // built until a bank account is available.
            val activationStatus = repository.cardInteractor.buildRequest(
                response = accountToggle,
                bankAccount = repository.accountFlow.first(),
                cardToken = cardToken
            )

            SuccessResult(activationStatus)
        } catch (e: Exception) {
            Logger2.d(e)
            ErrorResult(e, true)
        }
    }
}
