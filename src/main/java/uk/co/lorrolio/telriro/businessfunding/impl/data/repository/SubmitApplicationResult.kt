/*
 * Turns a funding-application submission response into one of two results: an error carrying the
 * raw error kind, or a success naming the applicant's next step.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.data.repository

import app.constants.ConstantsHolder
import app.constants.ErrorResult
import app.constants.SuccessResult
import app.funding.SubmitBusinessFundingApplicationData
import app.lending.state.EmptyApplicationStatus
import app.lending.state.OnBoarding
import uk.co.lorrolio.telriro.data.type.BusinessFundingStatus

private suspend fun OpenBankingRepositoryImpl.submitApplicationResult(
    data: SubmitBusinessFundingApplicationData
): ConstantsHolder<*> {
    val state = data.submitBusinessFundingApplication
    val error = state.onSubmitBusinessFundingError
    return if (error != null) {
        ErrorResult(Exception(error.errorKind.rawValue), true)
    } else {
        // With no error, the funding state must be present, or requireNotNull throws.
        val business = requireNotNull(state.onBusinessFundingState)
        val application = when {
            // Only these three statuses can lead to onboarding; every other status yields
            // EmptyApplicationStatus.
            business.status in listOf(
                BusinessFundingStatus.ApplicationSubmissionPending,
                BusinessFundingStatus.ApplicationSubmissionRequested,
                BusinessFundingStatus.Onboarding
            ) -> {
                // A matching status with no URL still falls back to EmptyApplicationStatus; for
                // example, Onboarding with a URL gives OnBoarding with the new-browser flag set to
                // true.
                when (val url = business.businessFundingUrl) {
                    null -> EmptyApplicationStatus
                    else -> OnBoarding(
                        url = url,
                        isNewBrowserForAffordabilityCheckRequired = true
                    )
                }
            }
            else -> EmptyApplicationStatus
        }
        SuccessResult(application)
    }
}
