/*
 * Turns the business funding state read from the backend into the ApplicationStatus the funding
 * flow routes on, by switching on its status. Link-only statuses carry just the URL; offer
 * statuses first map each offer through the formatter's buildReport, dropping offers it returns
 * null for. Pre-approved and flexible offers both go through offersAround, which fills the given
 * constructor with the currency, funding bounds (missing bounds become 0.0), the instant-signing
 * flag, a fixed 0 and the selected offer. For example, OffersProvided with an amount of 5000.0 and
 * isPreApproved true gives PreApprovedOfferProvided, not OffersProvided.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.data.repository

import app.format.DisplayFormatter
import app.graphql.BusinessFundingState
import app.lending.state.ApplicationStatus
import app.lending.state.BusinessFundingOffersEntity
import app.lending.state.ContractSigned
import app.lending.state.Eligible
import app.lending.state.EmptyApplicationStatus
import app.lending.state.FlexibleOffersProvided
import app.lending.state.LeadSubmitted
import app.lending.state.LoanFunded
import app.lending.state.OfferAccepted
import app.lending.state.OffersProvided
import app.lending.state.OnBoarding
import app.lending.state.PreApprovedOfferProvided
import app.lending.state.Rejected
import com.google.android.gms.measurement.internal.y_2
import uk.co.lorrolio.telriro.data.type.BusinessFundingStatus
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType

/**
 * Maps the customer's business funding state to the application status the screens and the app
 * config read. No application (ineligible, unknown status, or an eligible/offer state without an
 * amount) gives EmptyApplicationStatus.
 */
internal fun BusinessFundingState.toApplicationStatus(mapper: DisplayFormatter): ApplicationStatus {
    // A missing URL becomes an empty string here only for the link-only statuses; Eligible reads
    // businessFundingUrl itself and demands it.
    val url = businessFundingUrl ?: ""
    // A null flag counts as false, like every nullable Boolean read in this mapping.
    val instantSigning = isEligibleForInstantSigning == true
    return when (status) {
        BusinessFundingStatus.Eligible -> {
            // Both returns leave the whole function, not just this branch, so Eligible needs an
            // amount and a URL or the result is EmptyApplicationStatus.
            val fundingAmount = amount ?: return EmptyApplicationStatus
            val link = businessFundingUrl ?: return EmptyApplicationStatus
            Eligible(
                link,
                mapper.formatAmount(currencyIsoCode, fundingAmount),
                canSkipAccountVerification == true,
                isPreApproved == true,
            )
        }
        // All three lead stages collapse into one status.
        BusinessFundingStatus.LeadSubmissionRequested,
        BusinessFundingStatus.LeadSubmissionPending,
        BusinessFundingStatus.LeadSubmitted -> LeadSubmitted(url)
        // The second argument stays false while the application is only requested or pending, and
        // becomes true once the status is Onboarding.
        BusinessFundingStatus.ApplicationSubmissionRequested,
        BusinessFundingStatus.ApplicationSubmissionPending -> OnBoarding(url, false)
        BusinessFundingStatus.Onboarding -> OnBoarding(url, true)
        BusinessFundingStatus.Rejected -> Rejected(url)
        BusinessFundingStatus.OffersProvided -> {
            // An offer state without an amount gives EmptyApplicationStatus before any offer is
            // mapped.
            val fundingAmount = amount ?: return EmptyApplicationStatus
            val offerList = offers?.mapNotNull { mapper.buildReport(it, false) } ?: emptyList()
            // pre-approved offers are picked around an amount (the pre-approved offers' page)
            if (isPreApproved == true) return offersAround(fundingAmount, offerList, ::PreApprovedOfferProvided)
            // The selected offer is the first whose id equals selectedOfferId, or null when none
            // matches or no id is set.
            OffersProvided(
                mapper.formatAmount(currencyIsoCode, fundingAmount),
                instantSigning,
                offerList.firstOrNull { it.id == selectedOfferId },
                offerList,
            )
        }
        BusinessFundingStatus.FlexOffersReceived,
        BusinessFundingStatus.FlexOffersRequested -> {
            val fundingAmount = amount ?: return EmptyApplicationStatus
            // Flexible offers are built with buildReport's second argument true, the other offer
            // states with false.
            val offerList = offers?.mapNotNull { mapper.buildReport(it, true) } ?: emptyList()
            offersAround(fundingAmount, offerList, ::FlexibleOffersProvided)
        }
        BusinessFundingStatus.OfferAcceptanceRequested,
        BusinessFundingStatus.OfferAccepted -> {
            // Accepted states need no amount; with no expiry date the day count is 0.
            val offerList = offers?.mapNotNull { mapper.buildReport(it, false) } ?: emptyList()
            OfferAccepted(
                selectedOffer = offerList.firstOrNull { it.id == selectedOfferId },
                isEligibleForFlexOffers = isEligibleForFlexOffers == true,
                isEligibleForInstantSigning = instantSigning,
                daysUntilExpiry = offersExpiryDate?.let { DisplayFormatter.countDaysBetween(mapper.dateProvider.now2(), it) } ?: 0,
                offers = offerList,
                isPreApproved = isPreApproved == true,
            )
        }
        // Like the other link-only states, these carry the URL as it stands, possibly empty.
        BusinessFundingStatus.LoanFunded -> LoanFunded(url)
        BusinessFundingStatus.ContractSigned,
        BusinessFundingStatus.ContractSignatureRequested -> ContractSigned(url)
        else -> EmptyApplicationStatus
    }
}

/**
 * Offers picked around [amount] (pre-approved or flexible, as [build] makes them): the state's currency and funding
 * bounds, its instant signing, and the selected one of [offerList].
 */
private fun BusinessFundingState.offersAround(
    amount: Double,
    offerList: List<BusinessFundingOffersEntity>,
    build: (Double, CurrencyType?, Double, Double, Boolean, Int, BusinessFundingOffersEntity?, List<BusinessFundingOffersEntity>) -> ApplicationStatus,
) = build(
    amount,
    currencyIsoCode?.let { y_2.e(it) },
    minFundingAmount ?: 0.0,
    maxFundingAmount ?: 0.0,
    isEligibleForInstantSigning == true,
    0,
    offerList.firstOrNull { it.id == selectedOfferId },
    offerList,
)
