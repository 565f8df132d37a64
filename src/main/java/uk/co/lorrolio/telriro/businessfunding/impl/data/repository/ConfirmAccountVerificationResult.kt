/*
 * Turns the confirm-consent payload into a result. When the error branch is present it returns an
 * error with a generic localized message; otherwise it returns the mapped status details.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.data.repository

import app.constants.ConstantsHolder
import app.constants.ErrorResult
import app.constants.SuccessResult
import app.graphql.ConfirmAccountVerificationConsentData
import app.mapper.PaymentMapper
import uk.co.lorrolio.telriro.R

private suspend fun OpenBankingRepositoryImpl.confirmAccountVerificationResult(
    consentData: ConfirmAccountVerificationConsentData?
): ConstantsHolder<*> {
    val consent = requireNotNull(consentData).confirmAccountVerificationConsent

    // The error branch takes priority even if status details are also present, and the server's
    // own error content is not passed on.
    return if (consent.onAccountVerificationError != null) {
        ErrorResult(
            Exception(dataStore.resources.getString(R.string.global_error_generic)),
            true
        )
    } else {
        // Missing status details throw instead of falling back to ErrorResult.
        SuccessResult(
            consent.accountVerificationStatusDetails?.let { details ->
                PaymentMapper.toVerificationResult(details)
            } ?: throw IllegalArgumentException("asAccountVerification not found"),
        )
    }
}
