/*
 * Wraps account-verification details, mapped by PaymentMapper, in a success result.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.data.repository

import app.constants.ConstantsHolder
import app.constants.SuccessResult
import app.graphql.AccountVerificationData
import app.mapper.PaymentMapper

private suspend fun OpenBankingRepositoryImpl.accountVerificationResult(
    accountVerification: AccountVerificationData?
): ConstantsHolder<*> {
    // A null payload or null details throws IllegalArgumentException instead of returning
    // ErrorResult; only missing details carry the custom message.
    return SuccessResult(
        PaymentMapper.toVerificationResult(
            requireNotNull(requireNotNull(accountVerification).accountVerification.details) { "AccountVerificationQuery not found" }
        )
    )
}
