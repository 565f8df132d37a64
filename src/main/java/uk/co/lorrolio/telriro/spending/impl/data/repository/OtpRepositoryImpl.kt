package uk.co.lorrolio.telriro.spending.impl.data.repository

import kotlin.Any as TokenMapper
import uk.co.lorrolio.telriro.spending.impl.data.repository.SpendingRepositoryState as CacheRepository
import app.constants.ConstantsHolder
import app.constants.ErrorResult
import app.constants.SuccessResult
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.coreentity.extensions.map
import uk.co.lorrolio.telriro.spending.impl.data.network.SpendingApi
import spending.wiring.SpendingRepositoryBinder
import spending.wiring.SpendingRepositoryHost

class OtpRepositoryImpl(
    private val networkService: SpendingApi,
    private val cacheRepository: CacheRepository,
    mapper: TokenMapper,
    private val accessTokenProvider: SpendingRepositoryHost,
    private val oneTimeTokenProvider: SpendingRepositoryBinder
) {

    /**
     * Any exception from the OTP request becomes an error result instead of propagating to the
     * caller.
     */
    suspend fun sendCode(): ConstantsHolder<Unit> {
        return try {
            networkService.requestOtpV2()
            SuccessResult(Unit)
        } catch (e: Exception) {
            ConstantsHolder.error(e)
        }
    }

    suspend fun validateAccessTokenOtp(code: String): ConstantsHolder<Unit> {
        // The first character of the entered code is not sent
        val modifiedCode = code.drop(1)
        return try {
            val apiResponse = accessTokenProvider.repository.getAccessToken(modifiedCode)
            // The cached tokens are replaced by a single-element list holding the new token.
            apiResponse.map { cacheRepository.userTokens = listOf(it) }
        } catch (e: Exception) {
            ConstantsHolder.error(e)
        }
    }

    suspend fun validateOneTimeTokenOtp(code: String): ConstantsHolder<Unit> {
        // The first character of the entered code is not sent
        val modifiedCode = code.drop(1)
        return try {
            // An error result is rethrown and caught below, then rewrapped with the flag set to
            // true, so every failure leaves in the same form.
            var tokenResult = oneTimeTokenProvider.initiateTransfer.getOneTimeToken(modifiedCode)
            try {
                when (tokenResult) {
                    is SuccessResult -> Unit
                    is ErrorResult -> throw tokenResult.error
                }
            } catch (t: Throwable) {
                tokenResult = ErrorResult(t, true)
            }
            // With no token, this exception is caught by the outer catch and returned as an error,
            // leaving the cache untouched.
            val insights = tokenResult.getOrNull() ?: throw IllegalArgumentException("Could not find token")
            cacheRepository.userTokens = listOf(insights)
            ConstantsHolder.success(Unit)
        } catch (e: Exception) {
            ConstantsHolder.error(e)
        }
    }

    /** The cache that holds the card user (getCustomer()), whose phone number the code goes to. */
    val customerCache: CacheRepository get() = cacheRepository

    /** Asks for a passcode to be sent to the card user. */
    suspend fun requestOtp(): Result<Unit> = sendCode().toResult()

    /** Checks a passcode by exchanging it for a one-time token (card activation). */
    suspend fun verifyOtp(code: String): Result<Unit> = validateOneTimeTokenOtp(code).toResult()

    /** Checks a passcode by exchanging it for the card details' access token. */
    suspend fun verifyViewDetailsOtp(code: String): Result<Unit> = validateAccessTokenOtp(code).toResult()

    private fun <T> ConstantsHolder<T>.toResult(): Result<T> = when (this) {
        is SuccessResult -> Result.success(data)
        is ErrorResult -> Result.failure(error)
    }
}
